// Stand-in for the Tapsell Plus SDK: the error passed to AdShowListener.onError.
package ir.tapsell.plus.model;

public class TapsellPlusErrorModel {
}
