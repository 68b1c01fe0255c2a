/*
 * Keeps each player's balance as a double in a YAML file under the key "Database.Players." plus
 * the player's name, with static methods to read, set, change, compare and transfer it. Every
 * method builds a new YamlConfiguration and loads the whole file from disk, so nothing is cached
 * between calls and each call sees the last saved state. Writing methods change one or two keys
 * and save the whole file back. The file must already exist: load throws if it is missing or
 * malformed, and those exceptions pass to the caller.
 */
package me.teldeno.battleconomy;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Economy {
	
public static void setMoney(Player target, double value) throws IOException, InvalidConfigurationException {
        
        YamlConfiguration cfg = new YamlConfiguration();
        String path = "Database.Players.";
        cfg.load("plugins//BattleConomy//Money.yml");
        // Overwrites the stored balance outright, whatever it was before.
        cfg.set(path+target.getName(), value);
        cfg.save("plugins//BattleConomy//Money.yml");
          
    }
     public static double getMoney(Player target) throws InvalidConfigurationException, FileNotFoundException, IOException {
        YamlConfiguration cfg = new YamlConfiguration();
        cfg.load("plugins//BattleConomy//Money.yml");
        String path = "Database.Players.";
        // getDouble returns 0.0 when the key is absent, so a player never written reads as a
        // balance of 0.
        double ret = cfg.getDouble(path+target.getName());
        return ret;
    }

     public static void addMoney(Player target, double value) throws IOException, InvalidConfigurationException {
        YamlConfiguration cfg = new YamlConfiguration();
        String path = "Database.Players.";
        cfg.load("plugins//BattleConomy//Money.yml");
        double current = cfg.getDouble(path+target.getName());
        // A negative value lowers the balance and no floor is applied, e.g. 10 plus -15 stores -5.
        cfg.set(path+target.getName(), (current+value));
        cfg.save("plugins//BattleConomy//Money.yml");
    }

     public static void resetMoney(Player target) throws IOException, InvalidConfigurationException {
        YamlConfiguration cfg = new YamlConfiguration();
        String path = "Database.Players.";
        cfg.load("plugins//BattleConomy//Money.yml");
        // Stores the integer 0, which getDouble reads back as 0.0.
        cfg.set(path+target.getName(), 0);
        cfg.save("plugins//BattleConomy//Money.yml");
    }

     public static void substractMoney(Player target, double value) throws IOException, InvalidConfigurationException {
        YamlConfiguration cfg = new YamlConfiguration();
        String path = "Database.Players.";
        cfg.load("plugins//BattleConomy//Money.yml");
        double current = cfg.getDouble(path + target.getName());
        // The result is stored even below zero, e.g. 5 minus 8 stores -3.
        cfg.set(path+target.getName(), (current-value));
        cfg.save("plugins//BattleConomy//Money.yml");
    }
     
     public static void MultiplyMoney(Player target, double value) throws IOException, InvalidConfigurationException {
         YamlConfiguration cfg = new YamlConfiguration();
         String path = "Database.Players.";
         cfg.load("plugins//BattleConomy//Money.yml");
         double current = cfg.getDouble(path + target.getName());
         cfg.set(path+target.getName(), (current * value));
         cfg.save("plugins//BattleConomy//Money.yml");
     }
     
     public static void DivideMoney(Player target, double value) throws IOException, InvalidConfigurationException {
         YamlConfiguration cfg = new YamlConfiguration();
         String path = "Database.Players.";
         cfg.load("plugins//BattleConomy//Money.yml");
         double current = cfg.getDouble(path + target.getName());
         // Plain double division, e.g. a balance of 50 divided by 4 stores 12.5.
         cfg.set(path+target.getName(), (current / value));
         cfg.save("plugins//BattleConomy//Money.yml");
     }
     
     public static boolean hasEnoughMoney(Player target, double value) throws IOException, InvalidConfigurationException {
          YamlConfiguration cfg = new YamlConfiguration();
          String path = "Database.Players.";
          cfg.load("plugins//BattleConomy//Money.yml");
          double current = cfg.getDouble(path + target.getName());
          // Inclusive test: a balance of exactly 20 against a value of 20 counts as enough. For
          // non-NaN numbers hasLessMoney returns the opposite.
          if (current >= value) {
            return true;
          } else{
              return false;
          }
     }
     
     public static boolean hasLessMoney(Player target, double value) throws IOException, InvalidConfigurationException {
    	 YamlConfiguration cfg = new YamlConfiguration();
    	 String path = "Database.Players.";
    	 cfg.load("plugins//BattleConomy//Money.yml");
    	 double current = cfg.getDouble(path + target.getName());
    	 if (current < value) {
    		 return true;
    	 } else {
    		 return false;
    	 }
     }
     
     public static void sendmoney(Player recipient, double amount, Player sender) throws IOException, InvalidConfigurationException {
    	 YamlConfiguration cfg = new YamlConfiguration();
    	 String path = "Database.Players.";
    	 cfg.load("plugins//BattleConomy//Money.yml");
    	 // Both balances are read before any check, and absent entries read as 0.
    	 double sendermoney = cfg.getDouble(path + sender.getName());
    	 double recipientmoney = cfg.getDouble(path + recipient.getName());
    	 // Negative amounts are checked first, then NaN or infinite amounts, then the sender's
    	 // funds. NaN fails both amount < 0 and sendermoney < amount, so only the second check
    	 // keeps a NaN amount from reaching the transfer.
    	 if (amount < 0) {
    		 sender.sendMessage("§4Du kannst kein negatives Geld senden");
    		 return;
    	 } else if (Double.isNaN(amount) || Double.isInfinite(amount)) {
    		 sender.sendMessage("§4Ungültiger Betrag");
    		 return;
    	 } else if (sendermoney < amount) {
    		 sender.sendMessage("§4Du hast nicht genug Geld");
    		 return;
    	 } else {
    		 // Both balances are set in memory first, then one save writes them together. A
    		 // rejected amount returns before this point, so nothing is saved.
    		 cfg.set(path + recipient.getName(), (recipientmoney + amount));
        	 cfg.set(path + sender.getName(), (sendermoney - amount));
        	 cfg.save("plugins//BattleConomy//Money.yml");
    	 }

     }

}
