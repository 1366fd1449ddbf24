// Stand-in for a material date-picker internal (library internal, R8-renamed k_2): only the field app.banner.ClickDispatcher kind 3 reads.
package com.google.android.material.datepicker;

public class k_2 {
    public Object t0;
}
