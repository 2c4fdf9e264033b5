/*
 * Robolectric tests for a session-tracking library: orientation changes queued on the BlockQueue
 * singleton, two filters that each keep at most ten distinct names, the JSON keys that params
 * objects write, and internal errors passed to ErrorReporter only at debug log level. The queue
 * and ErrorReporter.reports are static and shared between tests, so the tests that read them empty
 * them first.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.errors.ErrorReporter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SessionLibraryTest {

    @Test
    public void orientationIsQueuedOnChangeOnlyAndNegativeBecomesZero() {
        // The queue is a singleton, so it is drained before sending; otherwise blocks queued by
        // another test would be polled first.
        BlockQueue queue = BlockQueue.getInstance();
        while (queue.poll() != null) ;
        // Sending 2, 2, 0, -1 must leave only 2 and then 0 on the queue: the repeated 2 is not a
        // change, and -1, treated as 0, repeats the last value.
        AppOrientationBlock.sendOrientation(2);
        AppOrientationBlock.sendOrientation(2);
        AppOrientationBlock.sendOrientation(0);
        AppOrientationBlock.sendOrientation(-1);
        Block first = queue.poll();
        assertEquals(BlockType.APP_ORIENTATION, first.getType());
        assertEquals(2, ((AppOrientationParams) first.context).orientation);
        assertEquals(0, ((AppOrientationParams) queue.poll().context).orientation);
        assertNull(queue.poll());
    }

    @Test
    public void originFilterKeepsTenOrigins() {
        // Ten distinct origins pass; an eleventh new name is dropped, but a name already kept
        // still passes.
        Filter filter = new OriginAttributeFilter();
        for (int i = 0; i < 10; i++) {
            assertEquals(Filter.ALLOW, filter.filter(origin("o" + i)));
        }
        assertEquals(Filter.DROP_ORIGIN_ATTRIBUTE, filter.filter(origin("new")));
        assertEquals(Filter.ALLOW, filter.filter(origin("o3")));
        // Frames of any other block type, here REFERRER, pass whatever the filter already holds.
        assertEquals(Filter.ALLOW, filter.filter(new Frame(BlockType.REFERRER, new ParamsBlock())));
    }

    @Test
    public void sessionPropertyFilterKeepsTenNamesUntilCleared() {
        Filter filter = new SessionPropertyParamsFilter();
        // After clear(), the ten new names p10 to p19 all pass again, so clearing empties the set
        // of kept names.
        filter.clear();
        for (int i = 0; i < 10; i++) {
            assertEquals(Filter.ALLOW, filter.filter(property("p" + i)));
        }
        assertEquals(Filter.DROP_SESSION_PROPERTY_PARAMS, filter.filter(property("new")));
        assertEquals(Filter.ALLOW, filter.filter(property("p9")));
        filter.clear();
        for (int i = 10; i < 20; i++) {
            assertEquals(Filter.ALLOW, filter.filter(property("p" + i)));
        }
    }

    @Test
    public void paramsSerialiseTheirKeys() throws Exception {
        // Each params object writes its value under a fixed key, which these asserts pin down.
        assertEquals(3, new AppOrientationParams(3).toJson().getInt("fl.app.orientation"));
        assertEquals(true, new PreviousReportBlock(true).toJson().getBoolean("fl.report.previous.success"));
        SessionPropertyParams params = new SessionPropertyParams();
        params.paramName = "level";
        params.paramValue = "3";
        JSONObject json = params.toJson();
        assertEquals("level", json.getString("fl.session.property.param.name"));
        assertEquals("3", json.getString("fl.session.property.param.value"));
    }

    @Test
    public void internalErrorsReachTheReporterOnlyWhenLoggingIsOn() {
        // The report list is static, so it is cleared to make index 0 this test's report.
        ErrorReporter.reports.clear();
        // At INFO the "SDKLogManager" tag counts as logging off, and the error is not reported; at
        // DEBUG it is reported once.
        ShadowLog.setLoggable("SDKLogManager", Log.INFO);
        InternalErrorLog.logInternalError("tag", "off", null);
        assertTrue(ErrorReporter.reports.isEmpty());
        ShadowLog.setLoggable("SDKLogManager", Log.DEBUG);
        InternalErrorLog.logInternalError("tag", "on", null);
        assertEquals("on", ErrorReporter.reports.get(0).message);
        assertEquals(1, ErrorReporter.reports.size());
    }

    /**
     * Builds an origin-attribute frame whose only distinguishing value is its name.
     */
    private static Frame origin(String name) {
        return new Frame(BlockType.ORIGIN_ATTRIBUTE, new OriginAttributeParams(name));
    }

    /**
     * Builds a session-property frame with just the param name set.
     */
    private static Frame property(String name) {
        SessionPropertyParams params = new SessionPropertyParams();
        params.paramName = name;
        return new Frame(BlockType.SESSION_PROPERTIES_PARAMS, params);
    }
}
