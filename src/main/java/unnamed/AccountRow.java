/*
 * Plain record of one registered account row; every field is public, mutable and unchecked, and
 * fields ending in Ms hold milliseconds.
 */
package unnamed;

/** One registered account of the notification library (table gnp_accounts). */
public class AccountRow {
  public long id;
  public String accountSpecificId;
  public int accountType;
  public String obfuscatedGaiaId;
  public String actualAccountName;
  public String actualAccountOid;
  public int registrationStatus;
  public String registrationId;
  public Object syncSources;
  public String representativeTargetId;
  public long syncVersion;
  public long lastRegistrationTimeMs;
  public long lastRegistrationRequestHash;
  public long firstRegistrationVersion;
  public String internalTargetId;
}
