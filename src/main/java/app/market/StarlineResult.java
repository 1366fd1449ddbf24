/*
 * Immutable value type for one game result: a starline flag plus six strings. The constructor
 * rejects null strings, and equals, hashCode and toString all use the same seven fields.
 */
package app.market;

import app.attrs.ActivityLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class StarlineResult {
    public final String closePanna;
    public final String digit;
    public final String gameName;
    public final boolean isStarline;
    public final String openNumber;
    public final String openPanna;
    public final String resultDate;

    public StarlineResult(boolean is_starline, String game_name, String open_number, String result_date, String open_panna, String digit, String close_panna) {
        // Every string is checked before any field is set, so a null argument fails the
        // constructor and no instance ever holds a null string.
        Intrinsics.checkNotNull(game_name, "game_name");
        Intrinsics.checkNotNull(open_number, "open_number");
        Intrinsics.checkNotNull(result_date, "result_date");
        Intrinsics.checkNotNull(open_panna, "openP");
        Intrinsics.checkNotNull(digit, "digit");
        Intrinsics.checkNotNull(close_panna, "closeP");
        this.isStarline = is_starline;
        this.gameName = game_name;
        this.openNumber = open_number;
        this.resultDate = result_date;
        this.openPanna = open_panna;
        this.digit = digit;
        this.closePanna = close_panna;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StarlineResult)) {
            return false;
        }
        StarlineResult starlineResult = (StarlineResult) obj;
        // The flag is compared first, then each string in declaration order; the first difference
        // returns false.
        if (this.isStarline != starlineResult.isStarline) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameName, starlineResult.gameName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openNumber, starlineResult.openNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultDate, starlineResult.resultDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openPanna, starlineResult.openPanna)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.digit, starlineResult.digit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closePanna, starlineResult.closePanna)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag adds 0 or 1, times 31, as the seed of the combine chain.
        int starline = this.isStarline ? 1 : 0;
        if (starline != 0) {
            starline = 1;
        }
        // closePanna is added at the end instead of passed to combine; calling hashCode on it
        // directly relies on the constructor having rejected null.
        return this.closePanna.hashCode() + ActivityLauncher.combine(ActivityLauncher.combine(ActivityLauncher.combine(ActivityLauncher.combine(ActivityLauncher.combine(starline * 31, 31, this.gameName), 31, this.openNumber), 31, this.resultDate), 31, this.openPanna), 31, this.digit);
    }

    @Override
    public final String toString() {
        // Labels follow the constructor's parameter names, such as "game_name" and "openP", not
        // the field names.
        return "Result(isStarline=" + this.isStarline + ", game_name=" + this.gameName + ", open_number=" + this.openNumber + ", result_date=" + this.resultDate + ", openP=" + this.openPanna + ", digit=" + this.digit + ", closeP=" + this.closePanna + ")";
    }
}
