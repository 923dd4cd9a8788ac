// Stand-in for the Minecraft 1.21.8 client with NeoForge 21.8 (not the real one): loads the mod as the host does, starts the integrated server, joins one player, and prints what the mod registered.
package net.minecraft.client.main;

import java.io.InputStream;
import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.*;

public class Main {
	public static String modId;
	public static WandererTradesEvent wandererTrades;

	/**
	 * Unlike Minecraft's client entry point, the arguments are ignored and no window, game loop or
	 * network is started. It boots once, prints each registry's entries in the mod's namespace,
	 * the payload ids, the creative tab contents and the generic wandering trader offers, then
	 * returns.
	 */
	public static void main(String[] args) throws Exception {
		boot();
		RegisterEvent.REGISTERED.forEach((registry, entries) -> System.out.println(registry + ": " + entries.keySet().stream().filter(id -> id.namespace().equals(modId)).toList()));
		System.out.println("payloads: " + PayloadRegistrar.PAYLOADS.keySet().stream().map(type -> type.id()).toList());
		BuildCreativeModeTabContentsEvent.CONTENTS.forEach((tab, items) -> System.out.println("creative tab " + tab + ": " + items.stream().map(Main::name).toList()));
		for (var listing : wandererTrades.getGenericTrades()) {
			MerchantOffer offer = listing.getOffer(null, null);
			System.out.println("wandering trader: " + offer.getCostA().getCount() + " " + name(offer.getCostA().getItem()) + " -> " + offer.getResult().getCount() + " " + name(offer.getResult().getItem()));
		}
	}

	public static String name(Object entry) {
		for (Map<ResourceLocation, Object> entries : RegisterEvent.REGISTERED.values())
			for (Map.Entry<ResourceLocation, Object> e : entries.entrySet())
				if (e.getValue() == entry)
					return e.getKey().toString();
		return String.valueOf(entry);
	}

	public static synchronized void boot() throws Exception {
		if (modId != null)
			return;
		try (InputStream in = Main.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			matcher.find();
			modId = matcher.group(1);
		}
		Language.getInstance().load(modId);
		Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.map(root::relativize).map(Path::toString).filter(f -> f.endsWith(".class")).sorted().<Class<?>>map(f -> load(f.substring(0, f.length() - 6).replace(root.getFileSystem().getSeparator(), "."))).toList();
		}
		IEventBus modBus = new EventBus();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
				c.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(EventBusSubscriber.class))
				for (Method method : c.getDeclaredMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						subscribe(method, IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]) ? modBus : NeoForge.EVENT_BUS);
		// Only air and the nether star are registered from vanilla, so name resolves only those
		// two besides the mod's entries; the real game registers every vanilla item.
		RegisterEvent.register(Registries.ITEM, ResourceLocation.parse("air"), Items.AIR);
		RegisterEvent.register(Registries.ITEM, ResourceLocation.parse("nether_star"), Items.NETHER_STAR);
		for (var registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.ENTITY_TYPE, Registries.MENU, Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.ATTACHMENT_TYPES))
			modBus.post(new RegisterEvent(registry));
		for (Event event : List.of(new EntityAttributeCreationEvent(), new FMLCommonSetupEvent(), new RegisterPayloadHandlersEvent(), new RegisterMenuScreensEvent(), new EntityRenderersEvent.RegisterRenderers(), new RegisterClientExtensionsEvent(), new RegisterKeyMappingsEvent()))
			modBus.post(event);
		for (var tab : List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.TOOLS_AND_UTILITIES, CreativeModeTabs.INGREDIENTS, CreativeModeTabs.FUNCTIONAL_BLOCKS))
			modBus.post(new BuildCreativeModeTabContentsEvent(tab));
		MinecraftServer server = new MinecraftServer();
		wandererTrades = NeoForge.EVENT_BUS.post(new WandererTradesEvent());
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.singleplayerServer = server;
		minecraft.level = new ClientLevel(Level.OVERWORLD);
		minecraft.player = new LocalPlayer(minecraft.level);
		ServerPlayer player = new ServerPlayer(server.overworld());
		for (var joining : List.of(minecraft.player, player)) {
			joining.setPos(0.5, 64, 0.5);
			joining.level().addFreshEntity(joining);
		}
		server.getPlayerList().getPlayers().add(player);
		// The login event is posted right after the player is added, with no connection or login
		// handshake as in a real join.
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name, false, Main.class.getClassLoader());
		} catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
	}

	@SuppressWarnings("unchecked")
	private static void subscribe(Method method, IEventBus bus) {
		bus.addListener((Class<Event>) method.getParameterTypes()[0], event -> {
			try {
				method.invoke(null, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) { throw new IllegalStateException(e); }
		});
	}
}
