/*
 * Runs a lobby server plugin that sends every joining player to a lobby spot stored in the config,
 * resets their state and applies optional join effects. It also gives a double jump to players who
 * are not in creative mode, blocks hunger, several damage causes and block editing without
 * permission, and handles the setlobby, lobby, lobbyrl and clearchat commands. onMove arms the
 * double jump and onFly uses it up, so a player must touch the ground again before the next jump.
 * The lobby location lives only in the config as separate x, y, z, pitch, yaw and world keys,
 * which setlobby writes and lobby reads back.
 */
package me.tade.lobby;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {


	/**
	 * Built once when the plugin object is created, with '&' codes turned into colors, so
	 * reloading the config with lobbyrl does not change this prefix.
	 */
	public String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix"));



	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		saveConfig();

	}


/**
 * Cancels every food level change for any entity, so hunger stays where it is.
 */
@EventHandler
public void Hunger(FoodLevelChangeEvent e) {
    e.setCancelled(true);
  }

	@EventHandler
	@SuppressWarnings("deprecation")
	public void onJoin(PlayerJoinEvent e){


		// Runs the lobby command as the joining player, so the teleport goes through onCommand
		// before the heal, game mode change and effects are applied.
		Player p = e.getPlayer();

		e.setJoinMessage(null);

		p.performCommand("lobby");

		//AutoHealOnJoin
		p.setHealth(20.0);
		p.setFoodLevel(20);


		// Each option below is on only when its config value reads true in any letter case, and
		// any other text leaves it off.
		p.setExp(0);

		p.setGameMode(GameMode.ADVENTURE);


		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("joinmessage")));

		//SpeedOnJoin
		if(getConfig().getString("SpeedOnJoin").equalsIgnoreCase("true")){

			// Duration Integer.MAX_VALUE makes the effect last for the whole session, amplifier 2
			// is level three, and the final true replaces any speed effect the player already has.
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 2, true), true);

		}
		//JumpOnJoin
		if(getConfig().getString("JumpOnJoin").equalsIgnoreCase("true")){

			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 2, true), true);

		}

		if(getConfig().getString("FireworkOnJoin").equalsIgnoreCase("true")){
			// A single large red ball firework that fades to yellow is spawned at the player's
			// feet, and power 1 sets a short flight before it bursts.
			Firework f = p.getWorld().spawn(p.getLocation(), Firework.class);
			FireworkMeta fm = f .getFireworkMeta();
			fm.addEffect(FireworkEffect.builder().flicker(false).trail(false).with(Type.BALL_LARGE).withColor(Color.RED).withFade(Color.YELLOW).build());
			fm.setPower(1);
			f.setFireworkMeta(fm);

		}

	}


	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		e.setQuitMessage(null);


	}
	
	
	
	

	/**
	 * Gives flight permission back to a non-creative player whenever the block under their feet is
	 * not air, which re-arms the double jump after landing.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onMove(PlayerMoveEvent event) {

		if (event.getPlayer().getGameMode() != GameMode.CREATIVE) {

			if (event.getPlayer().getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.AIR) { 

				event.getPlayer().setAllowFlight(true);

			}

		}

	}

	/**
	 * Turns the flight toggle that allowFlight makes possible into a jump, and creative players
	 * keep normal flight.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onFly(PlayerToggleFlightEvent event) {

		Player player = event.getPlayer();

		if (player.getGameMode() != GameMode.CREATIVE) {

			// Cancelling the toggle and clearing allowFlight stops the player from flying, and
			// onMove only turns allowFlight back on once there is a solid block below.
			event.setCancelled(true);
			player.setAllowFlight(false);
			player.setFlying(false);
			// Pushes the player along their look direction times 1.5, with the vertical part
			// forced to 1.0. For example, looking level toward +X, (1, 0, 0) becomes (1.5, 1.0,
			// 0).
			player.setVelocity(player.getLocation().getDirection().multiply(1.5).setY(1.0));

			player.getLocation().getWorld().playSound(player.getLocation(), Sound.BAT_TAKEOFF, 1.0f, -10.0f);

			 // The flame effect is played at the jumping player's spot for each online player, so
			 // everyone nearby can see it.
			 for(Player p : Bukkit.getOnlinePlayers()) {            
	      p.playEffect(player.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
	      
			}
			try {
				player.setExp(0);

			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}

	}
	
	/**
	 * Only players are covered, and only these six causes are cancelled. All other causes, and
	 * damage to any other entity, go through unchanged.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onEntityDamage(EntityDamageEvent e) {


		if ((e.getEntity() instanceof Player) && e.getCause() == DamageCause.FALL){
			e.setCancelled(true);
		}

		if ((e.getEntity() instanceof Player) && e.getCause() == DamageCause.SUFFOCATION){
			e.setCancelled(true);
		}


		if ((e.getEntity() instanceof Player) && e.getCause() == DamageCause.FIRE_TICK){
			e.setCancelled(true);
		}

		if ((e.getEntity() instanceof Player) && e.getCause() == DamageCause.FIRE){
			e.setCancelled(true);
		}

		if ((e.getEntity() instanceof Player) && e.getCause() == DamageCause.LAVA){
			e.setCancelled(true);
		}

		if ((e.getEntity() instanceof Player) && e.getCause() == DamageCause.ENTITY_EXPLOSION){
			e.setCancelled(true);
		}


	}






	/**
	 * Returning false makes Bukkit show the command's usage text, which happens for senders that
	 * are not players and for a missing permission. The branches have no else, so after setlobby
	 * or lobby the method falls through the other name checks and ends at return true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,String label,String[] args) {

		if(!(sender instanceof Player)){
			return false;
		}
		Player p = (Player) sender;

		if(cmd.getName().equalsIgnoreCase("setlobby")){

			if(!p.hasPermission("lobby.setup")){

				return false;


			}
			
			// The location is stored as separate keys with the world kept by name, which is
			// exactly how the lobby branch reads it back.
			getConfig().set("x", p.getLocation().getX());
			getConfig().set("y", p.getLocation().getY());
			getConfig().set("z", p.getLocation().getZ());
			getConfig().set("pitch", p.getLocation().getPitch());
			getConfig().set("yaw", p.getLocation().getYaw());
			getConfig().set("world", p.getLocation().getWorld().getName());
			saveConfig();
			p.sendMessage(prefix + ChatColor.GREEN + " Lobby set!");


		}

		if(cmd.getName().equalsIgnoreCase("lobby")){
			// Rebuilds the saved location from the config. Pitch and yaw are read as doubles and
			// cast back to float to match Location.
			World w = Bukkit.getServer().getWorld(getConfig().getString("world"));

			double x = getConfig().getDouble("x");
			double y = getConfig().getDouble("y");
			double z = getConfig().getDouble("z");
			Location lobby = new Location(w,x,y,z);
			lobby.setPitch((float) getConfig().getDouble("pitch"));
			lobby.setYaw((float) getConfig().getDouble("yaw"));
			p.teleport(lobby);

			//LobbyChatMSG
			p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', getConfig().getString("MessageOnTeleport")));


		}

		if(cmd.getName().equalsIgnoreCase("lobbyrl")){
			if(!p.hasPermission("lobby.setup")){
				return false;
			}
			// Loads the config file again from disk, so later reads in lobby and onJoin see the
			// new values, but the prefix field stays as it was.
			reloadConfig();
			p.sendMessage(prefix + ChatColor.GREEN + " Config reloaded!");







		}

		if(cmd.getName().equalsIgnoreCase("clearchat")){
			if(p.hasPermission("lobby.clearchat")){
				// Sends each online player a long run of blank lines so older messages scroll out
				// of view, then a gold banner.
				for(Player p1 : Bukkit.getOnlinePlayers()){
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(" ");
					p1.sendMessage(prefix + ChatColor.GOLD + " " + ChatColor.BOLD + " -=Chat Cleared=- ");
					p1.sendMessage(" ");
					// This is inside the loop and plays at the sender, so the sender hears the
					// explosion sound once for each online player.
					p.playSound(p.getLocation(), Sound.EXPLODE, 1, 1);
				}

				return true;

			}
			return false;
		}
		return true;

	}

	@EventHandler
	public void onBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		// Players without lobby.block cannot break blocks, and they are told which permission is
		// needed.
		if(!p.hasPermission("lobby.block")){
			e.setCancelled(true);
			p.sendMessage(prefix + ChatColor.RED + "You dont have permissions to break block! Permission: lobby.block");
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		Player p = e.getPlayer();
		// Uses the same lobby.block check as onBreak, so building and breaking are controlled by
		// one permission.
		if(!p.hasPermission("lobby.block")){
			e.setCancelled(true);
			p.sendMessage(prefix + ChatColor.RED + "You dont have permissions to place block! Permission: lobby.block");
		}
	}
	/**
	 * Writes the in-memory config to disk on shutdown, including any values changed by setlobby
	 * since the last save.
	 */
	public void onDisable() {
		saveConfig();


	}

}
