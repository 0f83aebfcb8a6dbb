/*
 * Fills the five @Inject fields of UpdateUserProfileTaskV2 from providers. injectMembers takes one
 * value from each provider in field order and assigns it directly to the instance. The static
 * inject methods set single fields and can be called on their own. Direct assignment works because
 * the fields are package-private and this class is in the same package.
 */
package com.tortevo.mobile.my_profile.task;

import com.tortevo.mobile.container.storage.TrainingPlansDAO;
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO;
import com.tortevo.mobile.core.usecases.RxTaskRunner;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserProfileTaskV2_MembersInjector implements MembersInjector<UpdateUserProfileTaskV2> {
  /**
   * Each field holds the provider for the injected field of the same name; a value is fetched only
   * when injectMembers runs.
   */
  private final Provider<MembershipMatchingUseCase> membershipMatchingUseCaseProvider;

  private final Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider;

  private final Provider<RxTaskRunner> rxTaskRunnerProvider;

  private final Provider<WorkoutExerciseDAO> exerciseDAOProvider;

  private final Provider<TrainingPlansDAO> trainingPlansDAOProvider;

  public UpdateUserProfileTaskV2_MembersInjector(
      Provider<MembershipMatchingUseCase> membershipMatchingUseCaseProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<RxTaskRunner> rxTaskRunnerProvider,
      Provider<WorkoutExerciseDAO> exerciseDAOProvider,
      Provider<TrainingPlansDAO> trainingPlansDAOProvider) {
    this.membershipMatchingUseCaseProvider = membershipMatchingUseCaseProvider;
    this.standardizedFlowConfigProvider = standardizedFlowConfigProvider;
    this.rxTaskRunnerProvider = rxTaskRunnerProvider;
    this.exerciseDAOProvider = exerciseDAOProvider;
    this.trainingPlansDAOProvider = trainingPlansDAOProvider;
  }

  /**
   * Static factory that matches the constructor argument for argument and hands back the injector
   * behind the MembersInjector interface.
   */
  public static MembersInjector<UpdateUserProfileTaskV2> create(
      Provider<MembershipMatchingUseCase> membershipMatchingUseCaseProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<RxTaskRunner> rxTaskRunnerProvider,
      Provider<WorkoutExerciseDAO> exerciseDAOProvider,
      Provider<TrainingPlansDAO> trainingPlansDAOProvider) {
    return new UpdateUserProfileTaskV2_MembersInjector(
        membershipMatchingUseCaseProvider,
        standardizedFlowConfigProvider,
        rxTaskRunnerProvider,
        exerciseDAOProvider,
        trainingPlansDAOProvider);
  }

  /**
   * Calls get on every provider once per injection, so what the task receives depends on each
   * provider's scope. The instance must not be null, because each helper writes to its fields.
   */
  @Override
  public void injectMembers(UpdateUserProfileTaskV2 instance) {
    injectMembershipMatchingUseCase(
        instance, membershipMatchingUseCaseProvider.get());
    injectStandardizedFlowConfig(
        instance, standardizedFlowConfigProvider.get());
    injectRxTaskRunner(
        instance, rxTaskRunnerProvider.get());
    injectExerciseDAO(
        instance, exerciseDAOProvider.get());
    injectTrainingPlansDAO(
        instance, trainingPlansDAOProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, overwriting any existing value.
   */
  public static void injectMembershipMatchingUseCase(
      UpdateUserProfileTaskV2 instance,
      MembershipMatchingUseCase membershipMatchingUseCase) {
    instance.membershipMatchingUseCase = membershipMatchingUseCase;
  }

  public static void injectStandardizedFlowConfig(
      UpdateUserProfileTaskV2 instance,
      IStandardizedFlowConfig standardizedFlowConfig) {
    instance.standardizedFlowConfig = standardizedFlowConfig;
  }

  public static void injectRxTaskRunner(
      UpdateUserProfileTaskV2 instance, RxTaskRunner rxTaskRunner) {
    instance.rxTaskRunner = rxTaskRunner;
  }

  public static void injectExerciseDAO(
      UpdateUserProfileTaskV2 instance, WorkoutExerciseDAO exerciseDAO) {
    instance.exerciseDAO = exerciseDAO;
  }

  public static void injectTrainingPlansDAO(
      UpdateUserProfileTaskV2 instance, TrainingPlansDAO trainingPlansDAO) {
    instance.trainingPlansDAO = trainingPlansDAO;
  }
}
