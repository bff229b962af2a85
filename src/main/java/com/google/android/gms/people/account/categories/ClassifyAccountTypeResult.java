/*
 * Holds the outcome of classifying an account type: the type and data set strings plus a category
 * and a match tag. The constructor turns the two raw ints into enum constants and falls back to
 * UNKNOWN for any int it does not list, so neither enum field is ever null. writeToParcel sends
 * the four values through the getters as fields 1 to 4, turning the enums back into ints through
 * their value fields. equals and hashCode cover the same four fields.
 */
package com.google.android.gms.people.account.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.EnumUtils;
import unnamed.ParcelWriter;
import unnamed.IndexedParcelCreator;
import unnamed.AccountCategory;
import unnamed.MatchTag;
import unnamed.Preconditions3;
import unnamed.ToStringHelper;

/** The result of classifying an account type. */
public final class ClassifyAccountTypeResult extends AbstractSafeParcelable {

  /** The account type. */
  private final String accountType;

  /** The dataset. */
  private final String dataSet;

  /** The account category. */
  private final AccountCategory category;

  /** The match tag. */
  private final MatchTag matchTag;

  public static final Parcelable.Creator<ClassifyAccountTypeResult> CREATOR =
      new IndexedParcelCreator(3);

  /**
   * Takes the category and match tag as plain ints, the same form writeToParcel uses for them.
   */
  public ClassifyAccountTypeResult(
      String accountType,
      String dataSet,
      int categoryValue,
      int matchTagValue) {
    this.accountType = accountType;
    this.dataSet = dataSet;

    AccountCategory category;
    switch (categoryValue) {
      case 0:
        category = AccountCategory.UNKNOWN;
        break;
      case 1:
        category = AccountCategory.NULL_ACCOUNT;
        break;
      case 2:
        category = AccountCategory.GOOGLE;
        break;
      case 3:
        category = AccountCategory.DEVICE;
        break;
      case 4:
        category = AccountCategory.SIM;
        break;
      case 5:
        category = AccountCategory.EXCHANGE;
        break;
      case 6:
        category = AccountCategory.THIRD_PARTY_EDITABLE;
        break;
      case 7:
        category = AccountCategory.THIRD_PARTY_READONLY;
        break;
      case 8:
        category = AccountCategory.SIM_SDN;
        break;
      case 9:
        category = AccountCategory.PRELOAD_SDN;
        break;
      // Any int outside 0 to 9, such as 10 or -1, lands here, and the null is replaced just below.
      default:
        category = null;
    }
    // Normalizing here keeps getCategoryAsInt from dereferencing null. For example, categoryValue
    // 12 stores UNKNOWN, and a later writeToParcel writes UNKNOWN's value, not 12.
    this.category = (category != null) ? category : AccountCategory.UNKNOWN;

    MatchTag matchTag;
    switch (matchTagValue) {
      case 0:
        matchTag = MatchTag.UNKNOWN;
        break;
      case 1:
        matchTag = MatchTag.NONE;
        break;
      case 2:
        matchTag = MatchTag.EXACT;
        break;
      case 3:
        matchTag = MatchTag.SUBSTRING;
        break;
      case 4:
        matchTag = MatchTag.HEURISTIC;
        break;
      case 5:
        matchTag = MatchTag.SHEEPDOG_ELIGIBLE;
        break;
      // Values outside 0 to 5 fall through to null, which then becomes MatchTag.UNKNOWN.
      default:
        matchTag = null;
        break;
    }
    this.matchTag = (matchTag != null) ? matchTag : MatchTag.UNKNOWN;
  }

  /** Returns the account type. */
  public String getAccountType() {
    return accountType;
  }

  /** Returns the dataset. */
  public String getDataSet() {
    return dataSet;
  }

  /** Returns the {@link AccountCategory} value. */
  public int getCategoryAsInt() {
    return category.value;
  }

  /** Returns the {@link MatchTag} value. */
  public int getMatchTagAsInt() {
    return matchTag.value;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 1, getAccountType());
    ParcelWriter.writeString(dest, 2, getDataSet());
    // Writes the enum's value field, so an out-of-range int given to the constructor goes out as
    // the UNKNOWN constant's value.
    ParcelWriter.writeInt(dest, 3, getCategoryAsInt());
    ParcelWriter.writeInt(dest, 4, getMatchTagAsInt());
    ParcelWriter.finishObjectHeader(dest, start);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The class is final, so this getClass test gives the same result as an instanceof check
    // would.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ClassifyAccountTypeResult another = (ClassifyAccountTypeResult) obj;
    // The enums are compared by identity, which is enough because each constant exists only once.
    return EnumUtils.equal(accountType, another.accountType)
        && EnumUtils.equal(dataSet, another.dataSet)
        && category == another.category
        && matchTag == another.matchTag;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {accountType, dataSet, category, matchTag});
  }

  @Override
  public String toString() {
    ToStringHelper helper = Preconditions3.toStringHelper(this);
    helper.add("accountType", accountType);
    helper.add("dataSet", dataSet);
    helper.add("category", category);
    helper.add("matchTag", matchTag);
    return helper.toString();
  }
}
