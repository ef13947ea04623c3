/*
 * Builds a map from string keys to RewardConfig entries out of a JSON object. load reads the
 * member whose name configKey decrypts to and parses each child object with RewardConfig.load.
 * Both getters return null until a load has found that member.
 */
package com.selvarel;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class AdConfigMap {
    private Map<String, RewardConfig> configMap;
    private CipherText configKey = new CipherText("2py5VCiQSw/dnR2Rc8Vvuw==", "pcosdmos");

    public RewardConfig getAdConfig(String key) {
        return configMap == null ? null : configMap.get(key);
    }

    public Map<String, RewardConfig> getAdConfigs() {
        return configMap;
    }

    public void load(Context context, JsonObject configObject) {
        if (configObject != null) {
            // The key is decrypted with the given context on each access. If the member is absent,
            // any map from an earlier load is kept.
            if (configObject.keySet().contains(configKey.decrypt(context))) {
                JsonObject jo = configObject.get(configKey.decrypt(context)).getAsJsonObject();
                if (jo != null) {
                    // A fresh map replaces the old one, so entries from an earlier load are
                    // dropped rather than merged. Each child must be a JSON object, because
                    // getAsJsonObject throws IllegalStateException otherwise.
                    configMap = new HashMap<>(jo.keySet().size());
                    for (String key : jo.keySet()) {
                        RewardConfig adConfig = new RewardConfig();
                        adConfig.load(context, jo.get(key).getAsJsonObject());
                        configMap.put(key, adConfig);
                    }
                }
            }
        }
    }
}
