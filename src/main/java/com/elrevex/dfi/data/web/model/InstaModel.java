/*
 * Gson model for the page JSON: entry_data holds PostPage, ProfilePage and StoriesPage arrays that
 * lead to media and user objects. Two deserializers lowercase the top-level keys of one object and
 * hand it to a fresh Gson. For that reason each EntryData list also accepts an all-lowercase name.
 * Graph is shared by post and profile pages.
 */
package com.elrevex.dfi.data.web.model;

import com.elrevex.dfi.data.web.model.media.InstaModelMedia;
import com.elrevex.dfi.data.web.model.user.InstaModelUserData;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class InstaModel {
    /**
     * Only this object's own keys are lowercased; nested objects keep their case. The fresh Gson
     * has no adapters registered, so a nested EntryData is bound by its alternate names rather
     * than by its own deserializer.
     */
    public static class CaseInsensitiveJsonDeserializer implements JsonDeserializer<InstaModel> {
        @Override
        public InstaModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {

            JsonObject jsonObject = json.getAsJsonObject();
            JsonObject jsonObject2 = new JsonObject();
            // If two keys differ only in case, the one added later replaces the earlier one in
            // jsonObject2.
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                String key = entry.getKey();
                JsonElement value = jsonObject.get(key);
                jsonObject2.add(key.toLowerCase(), value);
            }

            // Now invoke default deserialization.
            return new Gson().fromJson(jsonObject2, InstaModel.class);
        }
    }

    /**
     * Already lower case, so it still binds after the keys are lowercased.
     */
    @SerializedName("entry_data")
    private EntryData mEntryData;

    public EntryData getEntryData() {
        return mEntryData;
    }

    public void setEntryData(EntryData entryData) {
        this.mEntryData = entryData;
    }

    public static class EntryData {
        /**
         * Turns "PostPage" into "postpage", for example, which matches the alternate name on
         * mPageInfos.
         */
        public static class CaseInsensitiveJsonDeserializer implements JsonDeserializer<EntryData> {
            @Override
            public EntryData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {

                JsonObject jsonObject = json.getAsJsonObject();
                JsonObject jsonObject2 = new JsonObject();
                for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                    String key = entry.getKey();
                    JsonElement value = jsonObject.get(key);
                    jsonObject2.add(key.toLowerCase(), value);
                }

                // Now invoke default deserialization.
                return new Gson().fromJson(jsonObject2, EntryData.class);
            }
        }

        /**
         * Both spellings are listed so each list binds whether or not its key was lowercased
         * first.
         */
        @SerializedName(value = "PostPage", alternate = {"postpage"})
        private ArrayList<PostPage> mPageInfos;
        @SerializedName(value = "ProfilePage", alternate = {"profilepage"})
        private ArrayList<ProfilePage> mProfileInfos;
        @SerializedName(value = "StoriesPage", alternate = {"storiespage"})
        private ArrayList<StoryPage> mStoryPages;

        public ArrayList<PostPage> getPageInfos() {
            return mPageInfos;
        }

        public ArrayList<ProfilePage> getProfileInfos() {
            return mProfileInfos;
        }

        public ArrayList<StoryPage> getStoryPages() {
            return mStoryPages;
        }

        public void setPageInfos(ArrayList<PostPage> postPages) {
            this.mPageInfos = postPages;
        }

        public void setProfileInfos(ArrayList<ProfilePage> profilePages) {
            this.mProfileInfos = profilePages;
        }
    }

    /**
     * Post pages fill shortcode_media and profile pages fill user; the member a page lacks stays
     * null.
     */
    public class Graph {
        @SerializedName("shortcode_media")
        private InstaModelMedia mShortcodeMedia;
        @SerializedName("user")
        private InstaModelUserData mUserData;

        public InstaModelMedia getShortcodeMedia() {
            return mShortcodeMedia;
        }

        public InstaModelUserData getUserData() {
            return mUserData;
        }

        public void setShortcodeMedia(InstaModelMedia model) {
            this.mShortcodeMedia = model;
        }

        public void setUserData(InstaModelUserData data) {
            this.mUserData = data;
        }


    }

    public class PostPage {
        @SerializedName("graphql")
        private Graph mGraph;

        public Graph getGraph() {
            return mGraph;
        }

        public void setGraph(Graph g) {
            this.mGraph = g;
        }

    }

    public class ProfilePage {
        @SerializedName("graphql")
        private Graph mGraph;

        public Graph getGraph() {
            return mGraph;
        }

        public void setGraph(Graph g) {
            this.mGraph = g;
        }

    }

    /**
     * Unlike post and profile pages, the user object sits directly here with no graphql wrapper.
     */
    public class StoryPage {
        @SerializedName("user")
        private InstaModelUserData mUserData;

        public InstaModelUserData getUserData() {
            return mUserData;
        }

    }

}
