// Stand-in for a Material date picker internal (MaterialCalendar's selector): only the members ClickRouter uses.
package com.google.android.material.datepicker;

public class MaterialCalendarState {
    /** selector mode */
    public int calendarSelector;

    /**
     * Only stores the mode, while Material's MaterialCalendar also switches between its year and
     * day views.
     */
    public void setSelector(int mode) {
        calendarSelector = mode;
    }
}
