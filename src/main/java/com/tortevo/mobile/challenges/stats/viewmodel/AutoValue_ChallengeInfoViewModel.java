/*
 * Holds the immutable state of a challenge info screen: twenty-four properties, mostly formatted
 * texts paired with boolean flags. The Builder gathers them through chained setters; build()
 * checks that every required property was set, collects the names of all missing ones into one
 * message, and only then hands the values to the private constructor. Once built, each accessor
 * returns its field unchanged, so a screen can be drawn from one instance any number of times.
 */
package com.tortevo.mobile.challenges.stats.viewmodel;

import android.text.Spanned;

/**
 * Value implementation of ChallengeInfoViewModel. The texts of the optional dynamic fields and
 * joinTime may be left unset or null: the adapter fills them only when the challenge has them.
 */
final class AutoValue_ChallengeInfoViewModel extends ChallengeInfoViewModel {

  /**
   * Four reference fields, startTime, endTime, progressForOtherTimeZoneText and
   * totalParticipantsValue, can never be null in a built instance: their setters throw on null,
   * and build() throws when any of them was never set.
   */
  private final String startTime;
  private final String endTime;
  /**
   * The eleven flags are primitives here, so a built instance has a definite true or false for
   * each; the Builder keeps boxed copies instead, which is how it tells an unset flag from a false
   * one.
   */
  private final boolean shouldDisplayJoinTime;
  private final String joinTime;
  private final boolean shouldShowProgressForOtherTimeZone;
  /**
   * Stored as the builder received it, so any styling spans inside the text are kept as they are.
   */
  private final Spanned progressForOtherTimeZoneText;
  private final String totalParticipantsValue;
  private final String allowedDevicesTitle;
  private final boolean hasAllowedDevices;
  private final String allowedDevices;
  private final String targetValue;
  private final String targetTitle;
  private final boolean shouldDisplayTarget;
  private final String totalProgressValue;
  private final String totalProgressTitle;
  private final boolean shouldDisplayTotalProgress;
  private final String dailyMaxCreditsTitle;
  private final String dailyMaxCreditsValue;
  private final boolean shouldDisplayMaxCredit;
  private final boolean shouldDisplayJoinBtn;
  private final boolean shouldEnableJoinBtn;
  private final boolean shouldDisplayLeaveBtn;
  private final boolean shouldDisplayJoinContainer;
  private final boolean shouldDisplayFinishedLabel;

  /**
   * Private, so only this class and its Builder can call it; build() does so after checking the
   * required properties, and this constructor stores its arguments with no checks of its own. Many
   * neighbouring parameters share a type, so two swapped arguments in build() would still compile
   * and silently exchange values.
   */
  private AutoValue_ChallengeInfoViewModel(
      String startTime,
      String endTime,
      boolean shouldDisplayJoinTime,
      String joinTime,
      boolean shouldShowProgressForOtherTimeZone,
      Spanned progressForOtherTimeZoneText,
      String totalParticipantsValue,
      String allowedDevicesTitle,
      boolean hasAllowedDevices,
      String allowedDevices,
      String targetValue,
      String targetTitle,
      boolean shouldDisplayTarget,
      String totalProgressValue,
      String totalProgressTitle,
      boolean shouldDisplayTotalProgress,
      String dailyMaxCreditsTitle,
      String dailyMaxCreditsValue,
      boolean shouldDisplayMaxCredit,
      boolean shouldDisplayJoinBtn,
      boolean shouldEnableJoinBtn,
      boolean shouldDisplayLeaveBtn,
      boolean shouldDisplayJoinContainer,
      boolean shouldDisplayFinishedLabel) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.shouldDisplayJoinTime = shouldDisplayJoinTime;
    this.joinTime = joinTime;
    this.shouldShowProgressForOtherTimeZone = shouldShowProgressForOtherTimeZone;
    this.progressForOtherTimeZoneText = progressForOtherTimeZoneText;
    this.totalParticipantsValue = totalParticipantsValue;
    this.allowedDevicesTitle = allowedDevicesTitle;
    this.hasAllowedDevices = hasAllowedDevices;
    this.allowedDevices = allowedDevices;
    this.targetValue = targetValue;
    this.targetTitle = targetTitle;
    this.shouldDisplayTarget = shouldDisplayTarget;
    this.totalProgressValue = totalProgressValue;
    this.totalProgressTitle = totalProgressTitle;
    this.shouldDisplayTotalProgress = shouldDisplayTotalProgress;
    this.dailyMaxCreditsTitle = dailyMaxCreditsTitle;
    this.dailyMaxCreditsValue = dailyMaxCreditsValue;
    this.shouldDisplayMaxCredit = shouldDisplayMaxCredit;
    this.shouldDisplayJoinBtn = shouldDisplayJoinBtn;
    this.shouldEnableJoinBtn = shouldEnableJoinBtn;
    this.shouldDisplayLeaveBtn = shouldDisplayLeaveBtn;
    this.shouldDisplayJoinContainer = shouldDisplayJoinContainer;
    this.shouldDisplayFinishedLabel = shouldDisplayFinishedLabel;
  }

  /**
   * The fields are final and only read here, so every accessor returns the value fixed at build
   * time.
   */
  @Override
  public String startTime() {
    return startTime;
  }

  @Override
  public String endTime() {
    return endTime;
  }

  @Override
  public boolean shouldDisplayJoinTime() {
    return shouldDisplayJoinTime;
  }

  /**
   * May return null even when shouldDisplayJoinTime is true: the flag and the text are set
   * independently and nothing here ties them together, so a caller that checks only the flag must
   * still handle null. The same holds for each optional text and its flag.
   */
  @Override
  public String joinTime() {
    return joinTime;
  }

  @Override
  public boolean shouldShowProgressForOtherTimeZone() {
    return shouldShowProgressForOtherTimeZone;
  }

  /**
   * Never null, and build() demands it even when shouldShowProgressForOtherTimeZone is false, so a
   * builder must supply some Spanned whatever that flag says.
   */
  @Override
  public Spanned progressForOtherTimeZoneText() {
    return progressForOtherTimeZoneText;
  }

  @Override
  public String totalParticipantsValue() {
    return totalParticipantsValue;
  }

  @Override
  public String allowedDevicesTitle() {
    return allowedDevicesTitle;
  }

  @Override
  public boolean hasAllowedDevices() {
    return hasAllowedDevices;
  }

  @Override
  public String allowedDevices() {
    return allowedDevices;
  }

  @Override
  public String targetValue() {
    return targetValue;
  }

  @Override
  public String targetTitle() {
    return targetTitle;
  }

  @Override
  public boolean shouldDisplayTarget() {
    return shouldDisplayTarget;
  }

  @Override
  public String totalProgressValue() {
    return totalProgressValue;
  }

  @Override
  public String totalProgressTitle() {
    return totalProgressTitle;
  }

  @Override
  public boolean shouldDisplayTotalProgress() {
    return shouldDisplayTotalProgress;
  }

  @Override
  public String dailyMaxCreditsTitle() {
    return dailyMaxCreditsTitle;
  }

  @Override
  public String dailyMaxCreditsValue() {
    return dailyMaxCreditsValue;
  }

  @Override
  public boolean shouldDisplayMaxCredit() {
    return shouldDisplayMaxCredit;
  }

  @Override
  public boolean shouldDisplayJoinBtn() {
    return shouldDisplayJoinBtn;
  }

  @Override
  public boolean shouldEnableJoinBtn() {
    return shouldEnableJoinBtn;
  }

  @Override
  public boolean shouldDisplayLeaveBtn() {
    return shouldDisplayLeaveBtn;
  }

  @Override
  public boolean shouldDisplayJoinContainer() {
    return shouldDisplayJoinContainer;
  }

  @Override
  public boolean shouldDisplayFinishedLabel() {
    return shouldDisplayFinishedLabel;
  }

  /**
   * Keeps each flag as a boxed Boolean so that null can mean never set; build() checks for those
   * nulls, which primitive fields defaulting to false could not reveal. Every setter returns this
   * same builder for chaining, and calling one twice keeps only the last value.
   */
  static final class Builder extends ChallengeInfoViewModel.Builder {
    private String startTime;
    private String endTime;
    private Boolean shouldDisplayJoinTime;
    private String joinTime;
    private Boolean shouldShowProgressForOtherTimeZone;
    private Spanned progressForOtherTimeZoneText;
    private String totalParticipantsValue;
    private String allowedDevicesTitle;
    private Boolean hasAllowedDevices;
    private String allowedDevices;
    private String targetValue;
    private String targetTitle;
    private Boolean shouldDisplayTarget;
    private String totalProgressValue;
    private String totalProgressTitle;
    private Boolean shouldDisplayTotalProgress;
    private String dailyMaxCreditsTitle;
    private String dailyMaxCreditsValue;
    private Boolean shouldDisplayMaxCredit;
    private Boolean shouldDisplayJoinBtn;
    private Boolean shouldEnableJoinBtn;
    private Boolean shouldDisplayLeaveBtn;
    private Boolean shouldDisplayJoinContainer;
    private Boolean shouldDisplayFinishedLabel;
    /**
     * A fresh builder holds null everywhere, so calling build() on it at once throws naming all
     * fifteen required properties.
     */
    Builder() {
    }
    /**
     * Throws at once on null so the bad argument is reported where it was passed; the matching
     * test in build() then only catches a setter that was never called. endTime,
     * progressForOtherTimeZoneText and totalParticipantsValue work the same way.
     */
    @Override
    public ChallengeInfoViewModel.Builder startTime(String startTime) {
      if (startTime == null) {
        throw new NullPointerException("Null startTime");
      }
      this.startTime = startTime;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder endTime(String endTime) {
      if (endTime == null) {
        throw new NullPointerException("Null endTime");
      }
      this.endTime = endTime;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder shouldDisplayJoinTime(boolean shouldDisplayJoinTime) {
      // Autoboxing turns either argument into a non-null Boolean, so calling the setter at all,
      // even with false, is what satisfies build(); this holds for every flag setter.
      this.shouldDisplayJoinTime = shouldDisplayJoinTime;
      return this;
    }
    /**
     * Accepts null, and a null here replaces any text set earlier; build() never inspects this
     * property, nor those of the eight other optional text setters, which behave alike.
     */
    @Override
    public ChallengeInfoViewModel.Builder joinTime(String joinTime) {
      this.joinTime = joinTime;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder shouldShowProgressForOtherTimeZone(boolean shouldShowProgressForOtherTimeZone) {
      this.shouldShowProgressForOtherTimeZone = shouldShowProgressForOtherTimeZone;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder progressForOtherTimeZoneText(Spanned progressForOtherTimeZoneText) {
      if (progressForOtherTimeZoneText == null) {
        throw new NullPointerException("Null progressForOtherTimeZoneText");
      }
      this.progressForOtherTimeZoneText = progressForOtherTimeZoneText;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder totalParticipantsValue(String totalParticipantsValue) {
      if (totalParticipantsValue == null) {
        throw new NullPointerException("Null totalParticipantsValue");
      }
      this.totalParticipantsValue = totalParticipantsValue;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder allowedDevicesTitle(String allowedDevicesTitle) {
      this.allowedDevicesTitle = allowedDevicesTitle;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder hasAllowedDevices(boolean hasAllowedDevices) {
      this.hasAllowedDevices = hasAllowedDevices;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder allowedDevices(String allowedDevices) {
      this.allowedDevices = allowedDevices;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder targetValue(String targetValue) {
      this.targetValue = targetValue;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder targetTitle(String targetTitle) {
      this.targetTitle = targetTitle;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder shouldDisplayTarget(boolean shouldDisplayTarget) {
      this.shouldDisplayTarget = shouldDisplayTarget;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder totalProgressValue(String totalProgressValue) {
      this.totalProgressValue = totalProgressValue;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder totalProgressTitle(String totalProgressTitle) {
      this.totalProgressTitle = totalProgressTitle;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder shouldDisplayTotalProgress(boolean shouldDisplayTotalProgress) {
      this.shouldDisplayTotalProgress = shouldDisplayTotalProgress;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder dailyMaxCreditsTitle(String dailyMaxCreditsTitle) {
      this.dailyMaxCreditsTitle = dailyMaxCreditsTitle;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder dailyMaxCreditsValue(String dailyMaxCreditsValue) {
      this.dailyMaxCreditsValue = dailyMaxCreditsValue;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder shouldDisplayMaxCredit(boolean shouldDisplayMaxCredit) {
      this.shouldDisplayMaxCredit = shouldDisplayMaxCredit;
      return this;
    }
    /**
     * Showing and enabling the join button are separate flags, so the button can be visible yet
     * disabled; the builder accepts every combination, including enabled but hidden, without
     * checks.
     */
    @Override
    public ChallengeInfoViewModel.Builder shouldDisplayJoinBtn(boolean shouldDisplayJoinBtn) {
      this.shouldDisplayJoinBtn = shouldDisplayJoinBtn;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder shouldEnableJoinBtn(boolean shouldEnableJoinBtn) {
      this.shouldEnableJoinBtn = shouldEnableJoinBtn;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder shouldDisplayLeaveBtn(boolean shouldDisplayLeaveBtn) {
      this.shouldDisplayLeaveBtn = shouldDisplayLeaveBtn;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder shouldDisplayJoinContainer(boolean shouldDisplayJoinContainer) {
      this.shouldDisplayJoinContainer = shouldDisplayJoinContainer;
      return this;
    }
    @Override
    public ChallengeInfoViewModel.Builder shouldDisplayFinishedLabel(boolean shouldDisplayFinishedLabel) {
      this.shouldDisplayFinishedLabel = shouldDisplayFinishedLabel;
      return this;
    }
    @Override
    public ChallengeInfoViewModel build() {
      // Grows by a space plus the name of each unset required property, in declaration order. With
      // only startTime and shouldDisplayJoinBtn unset it ends as " startTime
      // shouldDisplayJoinBtn", and the exception reads "Missing required properties: startTime
      // shouldDisplayJoinBtn".
      String missing = "";
      // Fifteen checks follow: the four required references and all eleven flags; the nine
      // optional texts are never listed, so leaving them unset does not fail.
      if (this.startTime == null) {
        missing += " startTime";
      }
      if (this.endTime == null) {
        missing += " endTime";
      }
      if (this.shouldDisplayJoinTime == null) {
        missing += " shouldDisplayJoinTime";
      }
      if (this.shouldShowProgressForOtherTimeZone == null) {
        missing += " shouldShowProgressForOtherTimeZone";
      }
      if (this.progressForOtherTimeZoneText == null) {
        missing += " progressForOtherTimeZoneText";
      }
      if (this.totalParticipantsValue == null) {
        missing += " totalParticipantsValue";
      }
      if (this.hasAllowedDevices == null) {
        missing += " hasAllowedDevices";
      }
      if (this.shouldDisplayTarget == null) {
        missing += " shouldDisplayTarget";
      }
      if (this.shouldDisplayTotalProgress == null) {
        missing += " shouldDisplayTotalProgress";
      }
      if (this.shouldDisplayMaxCredit == null) {
        missing += " shouldDisplayMaxCredit";
      }
      if (this.shouldDisplayJoinBtn == null) {
        missing += " shouldDisplayJoinBtn";
      }
      if (this.shouldEnableJoinBtn == null) {
        missing += " shouldEnableJoinBtn";
      }
      if (this.shouldDisplayLeaveBtn == null) {
        missing += " shouldDisplayLeaveBtn";
      }
      if (this.shouldDisplayJoinContainer == null) {
        missing += " shouldDisplayJoinContainer";
      }
      if (this.shouldDisplayFinishedLabel == null) {
        missing += " shouldDisplayFinishedLabel";
      }
      // Collecting every name before throwing reports all unset properties in one
      // IllegalStateException rather than stopping at the first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each boxed flag is unboxed into a primitive constructor parameter here; the checks above
      // rule out null, which would otherwise throw NullPointerException during unboxing instead of
      // the clearer message.
      return new AutoValue_ChallengeInfoViewModel(
          this.startTime,
          this.endTime,
          this.shouldDisplayJoinTime,
          this.joinTime,
          this.shouldShowProgressForOtherTimeZone,
          this.progressForOtherTimeZoneText,
          this.totalParticipantsValue,
          this.allowedDevicesTitle,
          this.hasAllowedDevices,
          this.allowedDevices,
          this.targetValue,
          this.targetTitle,
          this.shouldDisplayTarget,
          this.totalProgressValue,
          this.totalProgressTitle,
          this.shouldDisplayTotalProgress,
          this.dailyMaxCreditsTitle,
          this.dailyMaxCreditsValue,
          this.shouldDisplayMaxCredit,
          this.shouldDisplayJoinBtn,
          this.shouldEnableJoinBtn,
          this.shouldDisplayLeaveBtn,
          this.shouldDisplayJoinContainer,
          this.shouldDisplayFinishedLabel);
    }
  }

}
