// Stand-in helper, not part of Minecraft or Forge: the host's part that the example and the tests share.
// It loads a mod as Forge's loader does, lets a player join the integrated server, summons a mob as
// /summon does, and presses a button of the client's screen.
package standin;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Host {
	private Host() {
	}

	/**
	 * Constructs the @Mod class, registers the @Mod.EventBusSubscriber classes of its package on their bus
	 * (client ones too: the host is an integrated client), then fires client setup.
	 */
	public static Object loadMod(Class<?> modClass) throws ReflectiveOperationException, IOException, URISyntaxException {
		Object mod = modClass.getConstructor().newInstance();
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
			classFiles = files.filter(file -> file.toString().endsWith(".class")).toList();
		}
		for (Path file : classFiles) {
			String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
			Mod.EventBusSubscriber subscriber = Class.forName(name, false, modClass.getClassLoader()).getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(Class.forName(name));
		}
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
		return mod;
	}

	/** The player joins the server's level, and the integrated client becomes that player's client. */
	public static ServerPlayer join(ServerLevel level, String name, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level, name);
		player.m_6034_(x, y, z);
		level.m_7967_(player);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91074_ = new LocalPlayer(new ClientLevel(), name);
		minecraft.f_91072_ = new MultiPlayerGameMode(player);
		minecraft.m_91152_(null);
		return player;
	}

	/** As /summon does: the mob is made, placed and given finalizeSpawn, then added unless it was discarded. */
	public static <T extends Entity> T summon(EntityType<T> type, ServerLevel level, double x, double y, double z) {
		T entity = type.m_20615_(level);
		entity.m_6034_(x, y, z);
		if (entity instanceof Mob mob)
			mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.COMMAND, null, null);
		level.m_7967_(entity);
		return entity;
	}

	/** The player presses the button with this label on the integrated client's screen. */
	public static void press(String label) {
		for (Button button : Minecraft.m_91087_().f_91080_.m_6702_())
			if (button.m_6035_().getString().equals(label))
				button.m_5691_();
	}
}
