/*
 * Colours a player's chat message when they hold papichat.chatcolor, then sets the event's format
 * from the configured chatFormat.
 */
package me.garvetro.papichat.events;

import me.clip.placeholderapi.PlaceholderAPI;
import me.garvetro.papichat.PAPIChatPlugin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChat implements Listener {

    private PAPIChatPlugin main;

    public AsyncPlayerChat(PAPIChatPlugin main) {
        this.main = main;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        String message = e.getMessage();

        if (p.hasPermission("papichat.chatcolor")) {
            message = ChatColor.translateAlternateColorCodes('&', e.getMessage());
        }

        e.setMessage(message);
        // Placeholders expand first, then literal % signs are doubled so Bukkit's String.format
        // keeps them, and only then do {player} and {message} become %1$s and %2$s; e.g.
        // "&7{player}: {message} 50%" turns into "§7%1$s: %2$s 50%%".
        e.setFormat(PlaceholderAPI.setPlaceholders(e.getPlayer(), main.getConfig().getString("chatFormat").replaceAll("&", "§")).replace("%", "%%").replace("{player}", "%1$s").replace("{message}", "%2$s"));

    }

}
