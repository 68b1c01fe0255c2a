/*
 * Pays players with the miner or digger job for breaking certain block types. Each block break
 * reloads Jobs.yml and reads the breaker's job name under Jobs.Players.<name>. When the block type
 * matches, it adds the per-block reward from the plugin config through Economy. Miner pays for
 * stone and four ores, and digger pays for dirt, grass, sand, gravel and sandstone.
 */
package jobs;

import java.io.FileNotFoundException;
import java.io.IOException;

import me.teldeno.battleconomy.Economy;

import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Miner implements Listener {
	FileConfiguration jobs = new YamlConfiguration();
	public Miner(FileConfiguration config) {
	this.config = config;
	}
	
	FileConfiguration config;

	@EventHandler(priority=EventPriority.HIGHEST)
	public void onBlockBreak(BlockBreakEvent e) throws FileNotFoundException, IOException, InvalidConfigurationException{
		// Reloaded on every break, so joins and leaves written to Jobs.yml take effect at once.
		jobs.load("plugins//BattleConomy//Jobs.yml");
		try{
		// getString returns null for a player with no job, so equalsIgnoreCase throws and the
		// empty catch at the end makes the break pay nothing. The test ignores case, so it accepts
		// the lowercase miner stored by the join command.
		if(jobs.getString("Jobs.Players." + e.getPlayer().getName()).equalsIgnoreCase("miner")){		
			//Stone
			if(e.getBlock().getType().equals(Material.STONE)){
				// getDouble returns 0 when the key is not set, so an unpriced block adds zero
				// money.
				double wert = config.getDouble("Jobs.Miner.Stone");
				Economy.addMoney(e.getPlayer(), wert);
			}
			//Coal
			if(e.getBlock().getType().equals(Material.COAL_ORE)){
				double wert = config.getDouble("Jobs.Miner.Coal");
				Economy.addMoney(e.getPlayer(), wert);
			}
			//Iron
			if(e.getBlock().getType().equals(Material.IRON_ORE)){
				double wert = config.getDouble("Jobs.Miner.Iron");
				Economy.addMoney(e.getPlayer(), wert);
			}
			//Gold
			if(e.getBlock().getType().equals(Material.GOLD_ORE)){
				double wert = config.getDouble("Jobs.Miner.Gold");
				Economy.addMoney(e.getPlayer(), wert);
			}
			//Diamond
			if(e.getBlock().getType().equals(Material.DIAMOND_ORE)){
				double wert = config.getDouble("Jobs.Miner.Diamond");
				Economy.addMoney(e.getPlayer(), wert);
			}
		}
		// This is tested separately from the miner branch. One stored name can match only one of
		// the two, so at most one branch pays per break. The join command stores Digger with a
		// capital letter, and this test accepts it because it ignores case.
		if(jobs.getString("Jobs.Players." + e.getPlayer().getName()).equalsIgnoreCase("digger")){	
			//Dirt
			if(e.getBlock().getType().equals(Material.DIRT)){
				double wert = config.getDouble("Jobs.Digger.Dirt");
				Economy.addMoney(e.getPlayer(), wert);
			}
			//Grass
			if(e.getBlock().getType().equals(Material.GRASS)){
				double wert = config.getDouble("Jobs.Digger.Grass");
				Economy.addMoney(e.getPlayer(), wert);
			}
			//Sand
			if(e.getBlock().getType().equals(Material.SAND)){
				double wert = config.getDouble("Jobs.Digger.Sand");
				Economy.addMoney(e.getPlayer(), wert);
			}
			//Gravel
			if(e.getBlock().getType().equals(Material.GRAVEL)){
				double wert = config.getDouble("Jobs.Digger.Gravel");
				Economy.addMoney(e.getPlayer(), wert);
			}
			//Sandstone
			if(e.getBlock().getType().equals(Material.SANDSTONE)){
				double wert = config.getDouble("Jobs.Digger.Sandstone");
				Economy.addMoney(e.getPlayer(), wert);
			}
		}
		}catch(NullPointerException ex){
			
		}
		}}
