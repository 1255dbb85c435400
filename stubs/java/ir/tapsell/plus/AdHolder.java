// Stand-in for the Tapsell Plus SDK: the holder of a native ad's views (no ad is ever shown in it).
package ir.tapsell.plus;

public class AdHolder {
}
