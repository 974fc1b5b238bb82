// Stand-in for the B4A DateUtils code module, written from this project's callers: the calendar period between two times.
package b4a.example;

import java.util.Calendar;

import anywheresoftware.b4a.BA;

public class dateutils {

    /** A calendar period: whole years, then months, days and hours. */
    public static class _period {
        public int Years;
        public int Months;
        public int Days;
        public int Hours;
    }

    /** The period from start to end (epoch milliseconds, local time zone); all zero when end is before start. */
    public static _period _periodbetween(BA ba, long start, double end) {
        long e = (long) end;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        _period p = new _period();
        p.Years = whole(c, Calendar.YEAR, e);
        p.Months = whole(c, Calendar.MONTH, e);
        p.Days = whole(c, Calendar.DAY_OF_MONTH, e);
        p.Hours = whole(c, Calendar.HOUR_OF_DAY, e);
        return p;
    }

    /** How many whole units of `field` fit between c and end; c is moved on by that many. */
    private static int whole(Calendar c, int field, long end) {
        int n = 0;
        while (true) {
            Calendar next = (Calendar) c.clone();
            next.add(field, n + 1);
            if (next.getTimeInMillis() > end)
                break;
            n++;
        }
        c.add(field, n);
        return n;
    }
}
