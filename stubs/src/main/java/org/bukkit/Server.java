//Stand-in for the Minecraft server: runs the plug-in for one player and the console
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class Server {

	public final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Plugin plugin;
	public final Economy economy = new Economy();
	public final CommandSender console = new CommandSender("console");
	public Player player;

	public Server() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		description.getCommands().keySet().forEach(name -> commands.put((String) name, new Command()));
		plugin = (Plugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(this);
		plugin.onLoad();
		plugin.onEnable();
	}

	public void join(double balance, String... permissions) {
		player = new Player(permissions);
		economy.depositPlayer(player, balance);
	}

	public Server getPluginManager() {
		return this;
	}

	public Server getServicesManager() {
		return this;
	}

	/**
	 * Returns the economy for any class; Bukkit returns the registered provider or null.
	 */
	public <T> T load(Class<T> service) {
		return service.cast(economy);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
	}

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	//"/command" from the player, "command" from the console, or "click"
	public void handle(String line) throws Exception {
		CommandSender sender = line.startsWith("/") ? player : console;
		String[] words = line.replaceFirst("^/", "").split(" +");
		if (line.equals("click")) {
			callEvent(new PlayerInteractEvent(player, EquipmentSlot.HAND));
		} else if (commands.containsKey(words[0])) {
			commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command " + words[0]);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.join(Double.parseDouble(args[0]), Arrays.copyOfRange(args, 1, args.length));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.handle(in.nextLine());
			System.out.println("balance: " + server.economy.getBalance(server.player) + ", main hand: " + server.player.getInventory().getItemInMainHand());
		}
		server.disablePlugin(server.plugin);
	}
}
