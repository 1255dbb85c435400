/*
 * Checks a waterfall session, treating any non-null session as valid.
 */
package ir.tapsell.plus.waterfall;

public class SessionValidator {
    public boolean isValid(WaterfallSession session) {
        return session != null;
    }
}
