// Stand-in for the Tapsell Plus SDK: why an ad network failed to initialise (never reported by the stand-in).
package ir.tapsell.plus.model;

public class AdNetworkError {
}
