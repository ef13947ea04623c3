/*
 * Parses one reward entry, an enabled flag and an array of placement objects, each loaded into an
 * AdPlacementConfig. The member names come from decrypting the two CipherText fields.
 */
package com.selvarel;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class RewardConfig {
    /**
     * Stays false unless the JSON sets it.
     */
    private boolean enabled;
    /**
     * Null until a load sees the array member. Each such load replaces the list rather than
     * appending to it.
     */
    private List<AdPlacementConfig> adConfigs;

    private CipherText enabledKey = new CipherText("juC9SijFQjJbXT6JxjCHmA==", "sdfiifwc");
    private CipherText configsKey = new CipherText("JTOo1Zbzum8=", "ppoisaww");

    public void load(Context context, JsonObject configObject) {
        if (configObject != null) {
            if (configObject.keySet().contains(enabledKey.decrypt(context)))
                enabled = configObject.get(enabledKey.decrypt(context)).getAsBoolean();
            if (configObject.keySet().contains(configsKey.decrypt(context))) {
                adConfigs = new ArrayList<>();
                // Each array item must be a JSON object, because getAsJsonObject throws
                // IllegalStateException for other items and leaves the list partly filled.
                for (JsonElement item : configObject.get(configsKey.decrypt(context)).getAsJsonArray()) {
                    if (item != null) {
                        AdPlacementConfig config = new AdPlacementConfig();
                        config.load(context, item.getAsJsonObject());
                        adConfigs.add(config);
                    }
                }
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<AdPlacementConfig> getAdConfigs() {
        return adConfigs;
    }
}
