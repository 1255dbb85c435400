/*
 * Walks the session registry to gather the root views of session views that pass f.c. It drops
 * duplicate roots by reference and keeps them ordered by ascending f.a value. It then hands each
 * root, in that order, to the callback together with the stored walker and the caller's JSON.
 */
package com.iab.omid.library.adcolony.c;

import android.view.View;

import com.iab.omid.library.adcolony.d.f;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class c implements a {
    private final com.iab.omid.library.adcolony.c.a a;

    public c(com.iab.omid.library.adcolony.c.a walker) {
        this.a = walker;
    }

    @Override
    public void a(View view, JSONObject json, com.iab.omid.library.adcolony.c.a.a callback, boolean flag) {
        ArrayList<View> arrayList = new ArrayList<>();
        com.iab.omid.library.adcolony.b.a registry = com.iab.omid.library.adcolony.b.a.a();
        if (registry != null) {
            Collection<com.iab.omid.library.adcolony.adsession.a> sessions = registry.c();
            // Identity map so two sessions sharing one root window add it once, even if the root's
            // equals is overridden.
            IdentityHashMap identityHashMap = new IdentityHashMap((sessions.size() * 2) + 3);
            for (com.iab.omid.library.adcolony.adsession.a session : sessions) {
                View sessionView = session.d();
                if (sessionView != null && f.c(sessionView)) {
                    View rootView = sessionView.getRootView();
                    if (rootView != null && !identityHashMap.containsKey(rootView)) {
                        identityHashMap.put(rootView, rootView);
                        float rootOrder = f.a(rootView);
                        // keep the list sorted by the value f.a returns
                        int size = arrayList.size();
                        // Insertion sort: step left past every element whose value is strictly
                        // greater, so equal values keep arrival order; e.g. list values [1,3] and
                        // new 2: index 1 has 3>2, size becomes 1; index 0 has 1, stop; insert at 1
                        // giving [1,2,3].
                        while (size > 0) {
                            int i = size - 1;
                            if (!(f.a(arrayList.get(i)) > rootOrder)) {
                                break;
                            }
                            size = i;
                        }
                        arrayList.add(size, rootView);
                    }
                }
            }
        }
        // With no registry the list stays empty and the callback is never called.
        Iterator<View> it = arrayList.iterator();
        while (it.hasNext()) {
            callback.a(it.next(), this.a, json);
        }
    }

    @Override
    public JSONObject a(View view) {
        // The view argument is ignored, so every view gets the same result.
        return com.iab.omid.library.adcolony.d.b.a(0, 0, 0, 0);
    }
}
