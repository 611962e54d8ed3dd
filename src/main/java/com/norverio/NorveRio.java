/*
 * Keeps a bit mask of flags and the millisecond time each flag value was first set; reset clears
 * both.
 */
package com.norverio;

import com.byazt.qu.FlagSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@FlagSet(values = {
        0, 1, 562, 44
})
public class NorveRio {
    public int flags;
    public Map<Integer, Long> timestamps;

    public NorveRio() {
        this.flags = 0;
        this.timestamps = new ConcurrentHashMap<>();
    }

    public void reset() {
        this.flags = 0;
        try {
            this.timestamps.clear();
        } catch (Exception e) {
        }
    }

    // Zero always passes; with flags 3, flags 1 and 3 pass and 4 fails.
    public boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    public boolean matches(int flag) {
        return flag == this.flags;
    }

    // Null, not -1, comes back for a mask whose bits were all set by other calls, since only exact
    // keys get times.
    public Long getTimestamp(int flag) {
        try {
            if (hasFlag(flag)) {
                return this.timestamps.get(flag);
            }
        } catch (Exception ignore) {
        }
        return -1L;
    }

    public void setFlag(int flag) {
        // Bits already present keep their first time and add no entry.
        if (!hasFlag(flag)) {
            this.flags |= flag;
            try {
                this.timestamps.put(flag, System.currentTimeMillis());
            } catch (Exception ignore) {
            }
        }
    }
}
