// Stand-in.
package net.minecraft.server;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.JsonParser;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, AdvancementHolder> loaded = new HashMap<>();

	/**
	 * Loads lazily from the classpath and keeps only criterion names, while Minecraft loads all
	 * advancements at reload.
	 */
	public AdvancementHolder get(ResourceLocation id) {
		return loaded.computeIfAbsent(id, key -> {
			try (InputStream in = getClass().getResourceAsStream("/data/" + key.namespace() + "/advancement/" + key.path() + ".json")) {
				return in == null ? null : new AdvancementHolder(key, List.copyOf(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("criteria").keySet()));
			} catch (Exception e) { throw new IllegalStateException("Bad advancement " + key, e); }
		});
	}
}
