/*
 * Tests NorveRio, which records integer flags along with the time each was first set: hasFlag asks
 * whether all the given bits are set, matches asks whether the whole set equals a value, and
 * getTimestamp gives -1 for an unset flag and null for bits set only as part of another value.
 */
package com.norverio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NorveRioTest {

    @Test
    public void setFlagRecordsFlagAndTimeUntilReset() {
        NorveRio rio = new NorveRio();
        long before = System.currentTimeMillis();
        rio.setFlag(562);

        assertTrue(rio.hasFlag(562));
        assertTrue(rio.matches(562));
        long at = rio.getTimestamp(562);
        assertTrue(at >= before && at <= System.currentTimeMillis());

        rio.reset();
        assertFalse(rio.hasFlag(562));
        assertEquals(Long.valueOf(-1L), rio.getTimestamp(562));
    }

    @Test
    public void maskRulesAndFirstTimestampKept() throws InterruptedException {
        NorveRio rio = new NorveRio();
        // An empty mask counts as present, because 0 asks for no bits.
        assertTrue(rio.hasFlag(0));
        rio.setFlag(1);
        long first = rio.getTimestamp(1);
        Thread.sleep(5);
        rio.setFlag(1);
        // Setting the same flag again keeps its first time.
        assertEquals(Long.valueOf(first), rio.getTimestamp(1));

        rio.setFlag(44); // 0b101100
        assertTrue(rio.hasFlag(4));
        assertNull(rio.getTimestamp(4)); // set as part of 44, no time of its own
        assertFalse(rio.hasFlag(2 | 4));
        assertEquals(Long.valueOf(-1L), rio.getTimestamp(2));
        // After flags 1 and 44 the set is 45 (0b101101); matches needs the whole set to equal the
        // value, so 44 fails and 45 passes.
        assertFalse(rio.matches(44));
        assertTrue(rio.matches(45));
    }
}
