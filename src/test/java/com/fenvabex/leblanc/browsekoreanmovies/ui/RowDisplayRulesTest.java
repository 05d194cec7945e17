/*
 * Checks three MovieCursorAdapter text helpers that shape a movie row: vote grouping, release year
 * and plot fallback. One adapter serves every test.
 */
package com.fenvabex.leblanc.browsekoreanmovies.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a movie row shows its votes, date and plot. */
@RunWith(RobolectricTestRunner.class)
public class RowDisplayRulesTest {
    private final MovieCursorAdapter adapter =
            new MovieCursorAdapter(RuntimeEnvironment.getApplication(), null, 0, null, null);

    @Test
    public void formatVotesRegroupsEachDigitRun() {
        // Each digit run is grouped on its own, so 1234567 becomes 1,234,567 while 678 stays
        // unchanged.
        assertEquals("1,234,567 votes, 678 reviews", adapter.formatVotes("1234567 votes, 678 reviews"));
    }

    @Test
    public void formatYearKeepsTheYearOrSaysUnavailable() {
        assertEquals("2019", adapter.formatYear("2019-05-30"));
        assertEquals("Date Unavailable", adapter.formatYear(""));
    }

    @Test
    public void plotOrFallbackFallsBackOnlyWhenBothPlotsAreEmpty() {
        assertEquals("No plot information available", adapter.plotOrFallback("", ""));
        // A non-empty second plot blocks the fallback, yet the result stays empty.
        assertEquals("", adapter.plotOrFallback("", "A full plot."));
    }
}
