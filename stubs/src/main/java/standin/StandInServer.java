// Stands in for the Bukkit server: a console server written for this project, since no registry serves one.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugins of plugins/, then reads console lines: join, as, kill, break, sign, click and
 * stop; any other line is a command run by the console.
 */
public class StandInServer implements Server, ConsoleCommandSender {
	final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final Map<String, Block> blocks = new HashMap<>();

	/** A line that names an unknown command, player, mob or material. */
	private static class UnknownName extends RuntimeException {
		UnknownName(String message) {
			super(message);
		}
	}

	public StandInServer(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws IOException {
		StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		server.loadPlugins(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			if (System.console() == null) {
				server.out.println("> " + line);
			}
			if (!server.handle(line)) {
				break;
			}
		}
		server.stop();
	}

	/** Enables each jar of the folder in a class loader of its own. */
	public void loadPlugins(File folder) throws IOException {
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars == null) {
			return;
		}
		// Plugins are enabled in jar name order, each as soon as it is loaded, unlike Bukkit,
		// which loads all plugins first and orders them by depend and softdepend in plugin.yml.
		Arrays.sort(jars);
		for (File jar : jars) {
			enable(new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader()));
		}
	}

	/** Reads plugin.yml from the loader, creates its main class and calls onEnable. */
	@SuppressWarnings("unchecked")
	public void enable(ClassLoader loader) throws IOException {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		Map<String, PluginCommand> own = new HashMap<>();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			PluginCommand command = new PluginCommand(entry.getKey(), String.valueOf(entry.getValue().get("usage")));
			own.put(entry.getKey(), command);
			// Aliases in plugin.yml are ignored here, and a later plugin's command of the same
			// name replaces an earlier one, unlike Bukkit, which registers aliases and keeps the
			// first owner of a name.
			commands.put(entry.getKey().toLowerCase(), command);
		}
		JavaPlugin plugin;
		try {
			plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IOException("Cannot load the main class of " + name, e);
		}
		plugin.init(this, name, own);
		// An exception from onEnable leaves this method and stops loading the rest, unlike Bukkit,
		// which logs it and disables only that plugin.
		plugin.onEnable();
		plugins.add(plugin);
		out.println("Enabled " + name + " " + description.get("version"));
	}

	public void stop() {
		// Plugins are disabled in enable order and an exception stops the loop, unlike Bukkit,
		// which disables them in reverse order and logs each failure.
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** Runs one console line; false for stop. What a command or handler throws is printed. */
	public boolean handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "":
				break;
			case "stop":
				return false;
			case "join":
				Set<String> permissions = new HashSet<>();
				for (String permission : Arrays.copyOfRange(words, 2, words.length)) {
					permissions.add(permission.toLowerCase());
				}
				players.put(words[1].toLowerCase(), new StandInPlayer(this, words[1], permissions));
				out.println(words[1] + " joined the game");
				break;
			case "as":
				command(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
				break;
			case "kill":
				kill(player(words[1]), words[2]);
				break;
			case "break":
				pluginManager.callEvent(new BlockBreakEvent(new Block(material(words[2])), player(words[1])));
				break;
			case "sign":
				Player writer = player(words[1]);
				Block block = new Block(Material.SIGN_POST);
				blocks.put(position(words), block);
				String[] lines = { "", "", "", "" };
				String[] given = line.trim().split("\\s+", 6)[5].split("\\|", 4);
				System.arraycopy(given, 0, lines, 0, given.length);
				pluginManager.callEvent(new SignChangeEvent(block, writer, lines));
				if (block.getType() == Material.SIGN_POST) {
					Sign sign = (Sign) block.getState();
					for (int i = 0; i < lines.length; i++) {
						sign.setLine(i, lines[i]);
					}
					sign.update();
				}
				break;
			case "click":
				Block clicked = blocks.getOrDefault(position(words), new Block(Material.AIR));
				pluginManager.callEvent(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_BLOCK, clicked));
				break;
			default:
				command(this, words);
			}
		} catch (UnknownName e) {
			out.println(e.getMessage());
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return true;
	}

	private void command(CommandSender sender, String[] words) {
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			throw new UnknownName("Unknown command: " + words[0]);
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** The victim is an online player's name or a mob type of org.bukkit.entity, such as Zombie. */
	private void kill(Player killer, String victim) {
		StandInPlayer player = players.get(victim.toLowerCase());
		if (player != null) {
			player.killer = killer;
			pluginManager.callEvent(new PlayerDeathEvent(player));
			return;
		}
		Class<?> type;
		try {
			type = Class.forName("org.bukkit.entity." + victim);
		} catch (ClassNotFoundException e) {
			type = Player.class;
		}
		if (type == Player.class || !LivingEntity.class.isAssignableFrom(type)) {
			throw new UnknownName("Unknown player or mob: " + victim);
		}
		// The mob answers getKiller with the killer and getType with UNKNOWN.
		LivingEntity mob = (LivingEntity) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> method.getName().equals("getKiller") ? killer : EntityType.UNKNOWN);
		pluginManager.callEvent(new EntityDeathEvent(mob));
	}

	private Player player(String name) {
		Player player = getPlayerExact(name);
		if (player == null) {
			throw new UnknownName("Unknown player: " + name);
		}
		return player;
	}

	private static Material material(String name) {
		try {
			return Material.valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			throw new UnknownName("Unknown material: " + name);
		}
	}

	private static String position(String[] words) {
		return Integer.parseInt(words[2]) + " " + Integer.parseInt(words[3]) + " " + Integer.parseInt(words[4]);
	}

	@Override
	public Player getPlayer(String name) {
		// Only the whole name matches here, ignoring case, unlike Bukkit, whose getPlayer also
		// accepts the start of an online player's name.
		return getPlayerExact(name);
	}

	@Override
	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	@Override
	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public void sendMessage(String message) {
		out.println(message);
	}

	/** The console holds every permission. */
	@Override
	public boolean hasPermission(String permission) {
		return true;
	}

	@Override
	public Server getServer() {
		return this;
	}
}
