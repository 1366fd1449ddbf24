/*
 * Creation extras that start with every entry copied from another set; a null source is rejected.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras creationExtras) {
        Intrinsics.checkNotNull(creationExtras, "initialExtras");
        this.map.putAll(creationExtras.map);
    }
}
