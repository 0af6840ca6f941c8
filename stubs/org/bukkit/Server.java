// Server stand-in: loads the plugin and lets players act from console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.block.BlockFace;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server extends PluginManager {
	public final World world = new World();
	final Map<String, Player> players = new LinkedHashMap<>();
	public final JavaPlugin plugin;
	private final Map<String, Map<String, String>> commands;

	/**
	 * Unlike Bukkit, whose Server is an interface the platform implements, this class reads
	 * /plugin.yml, builds the main class and calls onEnable itself.
	 */
	public Server(File pluginsFolder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		JavaPlugin.nextDataFolder = new File(pluginsFolder, (String) description.get("name"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return this; }

	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

	public Collection<Player> getOnlinePlayers() { return players.values(); }

	/**
	 * A permission named for the command in plugin.yml is not checked here, whereas Bukkit checks
	 * it before onCommand.
	 */
	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		String name = words[0].toLowerCase();
		if (!commands.containsKey(name)) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		String usage = commands.get(name).get("usage");
		if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length)) && usage != null) sender.sendMessage(usage.replace("<command>", words[0]));
		return true;
	}

	private boolean fire(Player player, PlayerEvent event) throws Exception {
		event.player = player;
		return fire(event);
	}

	private void broadcast(String message) {
		if (message != null) for (Player player : getOnlinePlayers()) player.sendMessage(message);
	}

	/**
	 * No Bukkit counterpart: lines such as "Bob break" fire the matching event and apply most
	 * changes only when no handler cancelled it.
	 */
	public void run(String line) throws Exception {
		if (line.startsWith("/")) {
			dispatch(System.out::println, line.substring(1));
			return;
		}
		String[] words = line.split(" ");
		Player player = players.get(words[0]);
		switch (words[1]) {
		case "join":
			players.put(words[0], player = new Player(words[0], new Location(world, 0.5, 64, 0.5)));
			PlayerJoinEvent join = new PlayerJoinEvent();
			join.joinMessage = player.name + " joined the game";
			fire(player, join);
			broadcast(join.joinMessage);
			break;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent();
			quit.quitMessage = player.name + " left the game";
			fire(player, quit);
			players.remove(player.name);
			broadcast(quit.quitMessage);
			break;
		case "perm":
			player.permissions.add(words[2]);
			break;
		case "gamemode":
			player.setGameMode(GameMode.valueOf(words[2].toUpperCase()));
			break;
		case "move":
			Location to = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			to.setPitch(Float.parseFloat(words[5]));
			to.setYaw(Float.parseFloat(words[6]));
			if (!fire(player, new PlayerMoveEvent())) player.location = to;
			break;
		case "fly":
			if (player.allowFlight && !fire(player, new PlayerToggleFlightEvent())) player.setFlying(true);
			break;
		case "damage":
			if (!fire(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(words[2])))) player.setHealth(player.health - 1);
			break;
		case "hunger":
			if (!fire(new FoodLevelChangeEvent())) player.setFoodLevel(player.food - 1);
			break;
		case "break":
			if (!fire(player, new BlockBreakEvent())) player.location.getBlock().getRelative(BlockFace.DOWN).setType(Material.AIR);
			break;
		case "place":
			if (!fire(player, new BlockPlaceEvent())) player.location.getBlock().setType(Material.STONE);
			break;
		default:
			dispatch(player, line.substring(words[0].length() + 2));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			try {
				server.run(line);
			} catch (Exception e) {
				System.out.println("Cannot run " + line + ": " + e);
			}
		}
		server.plugin.onDisable();
	}
}
