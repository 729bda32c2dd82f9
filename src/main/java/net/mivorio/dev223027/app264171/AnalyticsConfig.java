/*
 * Keeps analytics tuning values and seven service references in private static fields, with
 * package-level hooks to clear, init and release the services. Every numeric setting starts at -1
 * except sampleRate, which starts at 0, and dryRun starts false. minimumApiLevel is fixed once,
 * when the class loads. Each hook visits the seven services in the same order and reads only the
 * ones that are not null.
 */
package net.mivorio.dev223027.app264171;

public final class AnalyticsConfig {
    private static PrimaryService primaryService;
    private static SecondaryService secondaryService;
    private static ThirdService thirdService;
    private static FourthService fourthService;
    private static FifthService fifthService;
    private static SixthService sixthService;
    private static SeventhService seventhService;
    /**
     * These are compile-time constants; with debugEnabled false, the branch in the static
     * initializer always runs.
     */
    private static final boolean debugEnabled = false;
    private static final boolean loggingEnabled = false;
    private static int dispatchPeriod;
    private static int sessionTimeout;
    private static int maxHits;
    private static int sampleRate;
    private static int screenDepth;
    private static int eventDepth;
    private static int exceptionDepth;
    private static int customDimensionCount;
    private static int customMetricCount;
    private static int campaignDepth;
    private static int productDepth;
    private static int transactionDepth;
    private static int socialDepth;
    private static int timingDepth;
    private static boolean dryRun;
    private static final int minimumApiLevel;

    static {
        // i starts at 1 and drops to 0 because debugEnabled is false, so minimumApiLevel = max(0,
        // 7) = 7. With debugEnabled true it would be max(1, 7), which is still 7, so the floor of
        // 7 decides the result either way.
        int i = 1;
        dispatchPeriod = -1;
        sessionTimeout = -1;
        maxHits = -1;
        sampleRate = 0;
        screenDepth = -1;
        eventDepth = -1;
        exceptionDepth = -1;
        customDimensionCount = -1;
        customMetricCount = -1;
        campaignDepth = -1;
        productDepth = -1;
        transactionDepth = -1;
        socialDepth = -1;
        timingDepth = -1;
        dryRun = false;
        if (!debugEnabled) {
            i = 0;
        }
        minimumApiLevel = Math.max(i, 7);
    }

    /**
     * Skips every null service, so a call made before any service is set has no effect; the order
     * matches initServices and releaseServices.
     */
    static void clearServices() {
        if (primaryService != null) {
            PrimaryService primary = primaryService;
        }
        if (secondaryService != null) {
            SecondaryService secondary = secondaryService;
        }
        if (thirdService != null) {
            ThirdService third = thirdService;
        }
        if (fourthService != null) {
            FourthService fourth = fourthService;
        }
        if (fifthService != null) {
            FifthService fifth = fifthService;
        }
        if (sixthService != null) {
            SixthService sixth = sixthService;
        }
        if (seventhService != null) {
            SeventhService seventh = seventhService;
        }
    }

    static void initServices() {
        if (primaryService != null) {
            PrimaryService primary = primaryService;
        }
        if (secondaryService != null) {
            SecondaryService secondary = secondaryService;
        }
        if (thirdService != null) {
            ThirdService third = thirdService;
        }
        if (fourthService != null) {
            FourthService fourth = fourthService;
        }
        if (fifthService != null) {
            FifthService fifth = fifthService;
        }
        if (sixthService != null) {
            SixthService sixth = sixthService;
        }
        if (seventhService != null) {
            SeventhService seventh = seventhService;
        }
    }

    static void releaseServices() {
        if (primaryService != null) {
            PrimaryService primary = primaryService;
        }
        if (secondaryService != null) {
            SecondaryService secondary = secondaryService;
        }
        if (thirdService != null) {
            ThirdService third = thirdService;
        }
        if (fourthService != null) {
            FourthService fourth = fourthService;
        }
        if (fifthService != null) {
            FifthService fifth = fifthService;
        }
        if (sixthService != null) {
            SixthService sixth = sixthService;
        }
        if (seventhService != null) {
            SeventhService seventh = seventhService;
        }
    }
}
