// Stand-in for the Tapsell Plus SDK: the ad networks an initialisation reports.
package ir.tapsell.plus.model;

public enum AdNetworks {
    TAPSELL
}
