// Stand-in for material's MaterialCalendar internals (library internal, R8-renamed j_2): only the members app.banner.ClickDispatcher kind 2 uses.
package com.google.android.material.datepicker;

public class j_2 {
    public int X;

    public void C(int selector) {
    }
}
