package models;

/**
 * Where a home slider image leads, from the "refer" key of an images entry of get_games.php.
 */
public final class MarketLink {
    /**
     * Kept as the raw string from the response; it is not parsed here.
     */
    public String refer;
}
