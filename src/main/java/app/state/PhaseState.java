/*
 * Final AbstractSignal type exposing five shared instances, first through fifth, each created once
 * when the class loads.
 */
package app.state;

public final class PhaseState extends AbstractSignal {
    public static final PhaseState first = new PhaseState();
    public static final PhaseState second = new PhaseState();
    public static final PhaseState third = new PhaseState();
    public static final PhaseState fourth = new PhaseState();
    public static final PhaseState fifth = new PhaseState();
}
