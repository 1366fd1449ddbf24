/*
 * Final AbstractKind type with exactly four shared instances, each created once when the class
 * loads.
 */
package app.state;

public final class KindState extends AbstractKind {
    public static final KindState alpha = new KindState();
    public static final KindState beta = new KindState();
    public static final KindState delta = new KindState();
    public static final KindState gamma = new KindState();
}
