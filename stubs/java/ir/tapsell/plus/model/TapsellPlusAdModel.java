// Stand-in for the Tapsell Plus SDK: a filled ad request (never produced by the stand-in, which answers "no fill").
package ir.tapsell.plus.model;

public class TapsellPlusAdModel {
    private String responseId;

    public String getResponseId() {
        return responseId;
    }
}
