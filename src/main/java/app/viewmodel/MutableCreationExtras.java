package app.viewmodel;

import checks.NullChecks;

public final class MutableCreationExtras extends CreationExtras {
    /**
     * Rejects null, then copies every entry of the source extras into this instance's map.
     */
    public MutableCreationExtras(CreationExtras creationExtras) {
        NullChecks.checkNotNull(creationExtras, "initialExtras");
        this.map.putAll(creationExtras.map);
    }
}
