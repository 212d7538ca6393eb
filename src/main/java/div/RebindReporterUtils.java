/*
 * Offers static hooks for the start, skip and finish of a forced rebind; each ignores its reporter
 * and returns at once.
 */
package div;

import com.yandex.div.core.view2.logging.bind.ForceRebindReporter;

public abstract class RebindReporterUtils {

    public static void onForceRebindFinished(ForceRebindReporter forceRebindReporter) {

    }

    public static void onForceRebindSkipped(ForceRebindReporter forceRebindReporter) {

    }

    public static void onForceRebindStarted(ForceRebindReporter forceRebindReporter) {

    }
}
