//Stand-in for Bukkit's CommandSender: prints and keeps what it is sent
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	private final String name;
	public final List<String> received = new ArrayList<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
		received.add(message);
	}
}
