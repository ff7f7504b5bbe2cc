// Stand-in for Bukkit's Event.
package org.bukkit.event;

public abstract class Event {
	public enum Type {PLAYER_INTERACT, BLOCK_BREAK}
	public enum Priority {Normal}

	/**
	 * Every event can be cancelled here, unlike Bukkit, where only Cancellable events can.
	 */
	boolean cancelled;

	public boolean isCancelled(){return cancelled;}
	public void setCancelled(boolean cancel){cancelled = cancel;}
}
