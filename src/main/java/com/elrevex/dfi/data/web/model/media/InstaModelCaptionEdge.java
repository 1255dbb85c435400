/*
 * Gson model of a caption connection: an edges array whose entries each wrap a node holding text.
 * getText reads only the first entry.
 */
package com.elrevex.dfi.data.web.model.media;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstaModelCaptionEdge {

    public static class Edge {
        @SerializedName("node")
        public Node node;

        public Node getNode() {
            return node;
        }

        public void setNode(Node node) {
            this.node = node;
        }
    }

    public static class Node {
        @SerializedName("text")
        public String text;


        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    @SerializedName("edges")
    private ArrayList<Edge> mEdges;


    public ArrayList<Edge> getEdges() {
        return mEdges;
    }

    /**
     * Returns null when edges is missing or empty. For edges [{node:{text:"a"}},{node:{text:"b"}}]
     * it returns "a", and later captions are ignored.
     */
    public String getText() {

        if (mEdges == null || mEdges.size() <= 0) return null;
        return mEdges.get(0).getNode().getText();

    }

    public void setEdges(ArrayList<Edge> mEdges) {
        this.mEdges = mEdges;
    }

}
