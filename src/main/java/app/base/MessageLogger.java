package app.base;

/**
 * Each level takes the message as any Object, plus a who code and a source.
 */
public interface MessageLogger {
    void logInfo(Object log, int who, String from);
    void logWarn(Object log, int who, String from);
    void logError(Object log, int who, String from);
    void logDebug(Object log, int who, String from);
}
