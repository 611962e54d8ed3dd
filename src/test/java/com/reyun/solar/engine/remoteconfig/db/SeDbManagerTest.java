/*
 * Tests SeDbManager's remote-config rows and shunt records after initDatabase has been run with
 * the Robolectric application. Remote-config rows are keyed, so inserting an existing key replaces
 * its value. A shunt record is found only by the exact four values it was inserted with. After
 * initDatabase(null), every call answers empty without throwing, and calling opened() again brings
 * back the data stored before.
 */
package com.reyun.solar.engine.remoteconfig.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.reyun.solar.engine.remoteconfig.info.RemoteConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeDbManagerTest {

    private static SeDbManager opened() {
        Application app = RuntimeEnvironment.getApplication();
        // initDatabase with the application is what lets the calls below reach stored data; after
        // initDatabase(null) they answer empty until it is called again.
        SeDbManager db = SeDbManager.getInstance();
        db.initDatabase(app);
        return db;
    }

    private static List<String> rows(List<RemoteConfigInfo> list) {
        List<String> out = new ArrayList<>();
        // Flattens each row to "key=value" so lists can be compared without relying on how
        // RemoteConfigInfo defines equality.
        for (RemoteConfigInfo info : list) out.add(info.getKey() + "=" + info.getValue());
        return out;
    }

    @Test
    public void remoteConfigRowsAreStoredFoundListedAndRemoved() {
        SeDbManager db = opened();
        db.rcServerInsert(new RemoteConfigInfo("splash", "on"));
        db.rcServerInsert(new RemoteConfigInfo("banner", "off"));
        db.rcServerInsert(new RemoteConfigInfo("splash", "off"));

        // The second insert of "splash" replaced the first, so two rows remain, not three.
        assertEquals("off", db.findOne("splash").getValue());
        assertNull(db.findOne("missing"));
        // An empty key finds nothing, just like an unknown one.
        assertNull(db.findOne(""));
        assertEquals(2, db.findRemoteConfigInfos().size());
        assertTrue(rows(db.findRemoteConfigInfos()).containsAll(List.of("splash=off", "banner=off")));

        db.rcRemoveAll();
        assertNull(db.findOne("banner"));
        assertTrue(db.findRemoteConfigInfos().isEmpty());
    }

    @Test
    public void shuntEventIsReportedOnlyForItsRecordedValues() {
        SeDbManager db = opened();
        assertFalse(db.isReportShuntEvent("s1", "g1", "e1", "c1"));
        db.insertShunt("s1", "g1", "e1", "c1");
        // A shunt record matches only when all four values equal the inserted ones; changing any
        // one of them gives false.
        assertTrue(db.isReportShuntEvent("s1", "g1", "e1", "c1"));
        assertFalse(db.isReportShuntEvent("s1", "g1", "e1", "c2"));
        assertFalse(db.isReportShuntEvent("s1", "g2", "e1", "c1"));
        assertFalse(db.isReportShuntEvent("s2", "g1", "e1", "c1"));
        assertFalse(db.isReportShuntEvent("s1", "g1", "e2", "c1"));
    }

    @Test
    public void everyCallAnswersEmptyWithoutAContext() {
        SeDbManager db = opened();
        db.rcServerInsert(new RemoteConfigInfo("kept", "1"));
        // With a null context, inserts and removes are dropped, and reads give null, an empty list
        // or false instead of throwing.
        db.initDatabase(null);

        db.rcServerInsert(new RemoteConfigInfo("lost", "1"));
        db.insertShunt("s", "g", "e", "c");
        db.rcRemoveAll();
        assertNull(db.findOne("kept"));
        assertTrue(db.findRemoteConfigInfos().isEmpty());
        assertFalse(db.isReportShuntEvent("s", "g", "e", "c"));

        db = opened();
        // Reopening shows that the row stored before the null context survived, that the later
        // insert and rcRemoveAll had no effect, and that the shunt was never recorded.
        assertEquals(List.of("kept=1"), rows(db.findRemoteConfigInfos()));
        assertFalse(db.isReportShuntEvent("s", "g", "e", "c"));
    }
}
