/*
 * Rewards a player for killing mobs. On each entity death with a player killer, the victim's type
 * picks a key under MobKill or FriendlyMobKill, the amount is read from the config handed over by
 * Main, and it is credited through Economy.addMoney. The checks are independent ifs, not an
 * else-if chain, so subtype exclusions keep a mob from matching two keys.
 */
package me.teldeno.battleconomy;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Horse;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class MobKillMoney implements Listener {
	/**
	 * Values are read from this object on every death rather than cached, so each payout uses the
	 * current config contents.
	 */
	FileConfiguration con;
	public MobKillMoney(FileConfiguration config) {
		con = config;
	}

	/**
	 * HIGHEST priority runs this after lower-priority handlers of the same death event.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)

	public void onEntityDeath(EntityDeathEvent e) throws IOException, InvalidConfigurationException
	{
		double wert;
		LivingEntity entity = e.getEntity();
		// getKiller is null for deaths not caused by a player, and null fails instanceof, so such
		// deaths pay nothing.
		Entity töter = e.getEntity().getKiller();
		if (töter instanceof Player){
			Player a = (Player)töter;	
			// CaveSpider is a Spider subtype, so it is excluded here. With the defaults a cave
			// spider skips this branch and gets 0.3 at the CaveSpider check instead of 0.2 plus
			// 0.3.
			if(entity instanceof Spider && !(entity instanceof CaveSpider)) {
				wert = con.getDouble("MobKill.Spider");
				Economy.addMoney(a,wert);
			}
			// PigZombie is excluded for the same reason, since it has its own key below.
			if(entity instanceof Zombie && !(entity instanceof PigZombie)) {
				wert = con.getDouble("MobKill.Zombie");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Skeleton) {
				wert = con.getDouble("MobKill.Skeleton");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Enderman) {
				wert = con.getDouble("MobKill.Enderman");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Ghast) {
				wert = con.getDouble("MobKill.Ghast");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof CaveSpider) {
				wert = con.getDouble("MobKill.CaveSpider");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof EnderDragon) {
				// A missing key makes getDouble return 0.0, and addMoney is still called with
				// that. Main seeds every key read here.
				wert = con.getDouble("MobKill.Enderdragon");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof PigZombie) {
				wert = con.getDouble("MobKill.PigZombie");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Creeper) {
				wert = con.getDouble("MobKill.Creeper");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Silverfish) {
				wert = con.getDouble("MobKill.SilverFish");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Wither) {
				wert = con.getDouble("MobKill.Wither");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Witch) {
				wert = con.getDouble("MobKill.Witch");
				Economy.addMoney(a,wert);
			}
			// MagmaCube is a Slime subtype and is excluded so a magma cube is paid only
			// MobKill.MagmaCube.
			if(entity instanceof Slime && !(entity instanceof MagmaCube)) {
				wert = con.getDouble("MobKill.Slime");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof MagmaCube) {
				wert = con.getDouble("MobKill.MagmaCube");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Giant) {
				wert = con.getDouble("MobKill.Giant");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Blaze) {
				wert = con.getDouble("MobKill.Blaze");
				Economy.addMoney(a,wert);
			}
			//Friendly
			if(entity instanceof Squid) {
				// Passive and tame mobs read the FriendlyMobKill section, and none of these types
				// overlaps another check.
				wert = con.getDouble("FriendlyMobKill.Squid");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Cow) {
				wert = con.getDouble("FriendlyMobKill.Cow");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Sheep) {
				wert = con.getDouble("FriendlyMobKill.Sheep");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Bat) {
				wert = con.getDouble("FriendlyMobKill.Bat");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Snowman) {
				wert = con.getDouble("FriendlyMobKill.Snowman");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Chicken) {
				wert = con.getDouble("FriendlyMobKill.Chicken");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Pig) {
				wert = con.getDouble("FriendlyMobKill.Pig");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Horse) {
				// With the default -0.2, the amount passed to addMoney is negative.
				wert = con.getDouble("FriendlyMobKill.Horse");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof Wolf) {
				wert = con.getDouble("FriendlyMobKill.Wolf");
				Economy.addMoney(a,wert);
			}
			if(entity instanceof IronGolem) {
				wert = con.getDouble("FriendlyMobKill.IronGolem");
				Economy.addMoney(a,wert);
			}
			
		}
	}
}
