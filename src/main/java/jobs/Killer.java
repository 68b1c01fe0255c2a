/*
 * Pays a player who kills another player, but only when Jobs.yml records the killer's job as
 * killer. On each player death the handler reloads Jobs.yml from disk into the jobs field and
 * reads the killer's entry under Jobs.Players.<name>. It then adds the reward from the plugin
 * config through Economy.
 */
package jobs;

import java.io.IOException;

import me.teldeno.battleconomy.Economy;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Killer implements Listener {
	YamlConfiguration jobs = new YamlConfiguration();
	
	
	public Killer(FileConfiguration config) {
		this.config = config;
	}


	FileConfiguration config;
	
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onPlayerDeath(PlayerDeathEvent e) throws IOException, InvalidConfigurationException{
		Entity killerEntity = e.getEntity().getKiller();
		Entity victim = e.getEntity();
		// Reloaded on every death, so job changes the jobs command writes to this file are seen
		// without a restart.
		jobs.load("plugins//BattleConomy//Jobs.yml");
		try{
			//Beendet das wenn Killer oder Victim kein Player ist
			if(!killerEntity.getType().equals(EntityType.PLAYER) || !victim.getType().equals(EntityType.PLAYER)){
				return;
			}
			
			Player killerPlayer = (Player)killerEntity;
			// A player with no entry makes get return null, so this call throws and the catch ends
			// the handler without a payment.
			if(!jobs.get("Jobs.Players." + killerPlayer.getName()).equals(null)){
				// The test ignores case, so the lowercase killer stored by the join command
				// matches.
				if(jobs.getString("Jobs.Players." + killerPlayer.getName()).equalsIgnoreCase("Killer") ){
					// The reward is read from Jobs.Hunter.Kill in the plugin config, not from
					// Jobs.yml.
					double m = config.getDouble("Jobs.Hunter.Kill");
					Economy.addMoney(killerPlayer, m);
				}
			}
			
		}catch(NullPointerException ex){
			return;
		}
		
	}
}
