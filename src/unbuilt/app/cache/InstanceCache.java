/*
 * Keeps one ScopedStore per identifier. Each store is built from the shared context and ApiService
 * provider on first request and reused afterwards.
 */
package app.cache;

import android.content.Context;

import ib.ScopedStore;

import java.util.HashMap;
import java.util.Map;

import lb.ApiService;
import pc.Provider;

public class InstanceCache {

    public final Context context;
    public final Provider<ApiService> source;
    public final Map<String, ScopedStore> instances = new HashMap<>();

    public InstanceCache(Context context, Provider<ApiService> source) {
        this.context = context;
        this.source = source;
    }

    public ScopedStore createInstance(String identifier) {
        return new ScopedStore(context, source, identifier);
    }

    /**
     * Synchronized so that two threads asking for the same new identifier get the same instance. A
     * null identifier is a valid HashMap key and gets its own store.
     */
    public synchronized ScopedStore getOrCreate(String identifier) {
        if (!instances.containsKey(identifier)) {
            instances.put(identifier, createInstance(identifier));
        }
        return instances.get(identifier);
    }
}
