package zio.aws.dlm.model

import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional
import scala.jdk.CollectionConverters._

/**
 * Specifies a script to run on a target instance.
 *
 * @param stages
 *   Indicates the stages in which the script runs. Pre scripts run before
 *   creating the snapshot. Post scripts run after creating the snapshot and
 *   sharing cross-Region copies. If you omit this parameter, the default is to
 *   run the script during all stages.
 * @param executionHandlerService
 *   Indicates the service used to execute the pre and post scripts.
 * @param executionHandler
 *   The SSM document that includes the pre and/or post scripts to run.
 * @param executeOperationOnScriptFailure
 *   Indicates whether to succeed the policy if a script fails to run on the
 *   instance. If set to false and a script fails to run on one or more
 *   instances, the entire policy action fails.
 * @param executionTimeout
 *   Indicates the timeout period, in seconds, after which Amazon Data
 *   Lifecycle Manager considers the script execution to have failed.
 * @param maximumRetryCount
 *   Indicates the maximum number of times that a command to run a script
 *   against the instance will be retried.
 */
final case class Script(
    stages: Optional[Iterable[StageValues]] = Optional.Absent,
    executionHandlerService: Optional[ExecutionHandlerServiceValues] = Optional.Absent,
    executionHandler: primitives.ExecutionHandler,
    executeOperationOnScriptFailure: Optional[primitives.ExecuteOperationOnScriptFailure] = Optional.Absent,
    executionTimeout: Optional[primitives.ScriptExecutionTimeout] = Optional.Absent,
    maximumRetryCount: Optional[primitives.ScriptMaximumRetryCount] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.dlm.model.Script = {
    import Script.zioAwsBuilderHelper.BuilderOps

    // Absent optional fields are skipped and never set on the builder, so they stay unset in the
    // SDK object rather than being sent as defaults. Stages go in through their string form, so
    // each value must unwrap to a name the SDK accepts.
    software.amazon.awssdk.services.dlm.model.Script
      .builder()
      .optionallyWith(
        stages.map(value => value.map(item => item.unwrap.toString()).asJavaCollection)
      )(_.stagesWithStrings)
      .optionallyWith(executionHandlerService.map(value => value.unwrap))(_.executionHandlerService)
      .executionHandler(primitives.ExecutionHandler.unwrap(executionHandler))
      .optionallyWith(
        executeOperationOnScriptFailure.map(value =>
          primitives.ExecuteOperationOnScriptFailure.unwrap(value): java.lang.Boolean
        )
      )(_.executeOperationOnScriptFailure)
      .optionallyWith(
        executionTimeout.map(value => primitives.ScriptExecutionTimeout.unwrap(value): java.lang.Integer)
      )(_.executionTimeout)
      .optionallyWith(
        maximumRetryCount.map(value => primitives.ScriptMaximumRetryCount.unwrap(value): java.lang.Integer)
      )(_.maximumRetryCount)
      .build()
  }

  /**
   * Goes through a full SDK build and wrap, so it costs one builder pass and one fresh SDK object
   * on every call.
   */
  def asReadOnly: Script.ReadOnly = Script.wrap(buildAwsValue())
}
object Script {
  /**
   * Lazy and shared by every Script instance; it provides the optionallyWith syntax used in
   * buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.dlm.model.Script] =
    BuilderHelper.apply
  trait ReadOnly {
    /**
     * Reading back through asEditable and buildAwsValue keeps every field as it was.
     */
    def asEditable: Script =
      Script(
        stages = stages,
        executionHandlerService = executionHandlerService,
        executionHandler = executionHandler,
        executeOperationOnScriptFailure = executeOperationOnScriptFailure,
        executionTimeout = executionTimeout,
        maximumRetryCount = maximumRetryCount
      )

    /**
     * Indicates the stages in which the script runs. Pre scripts run before
     * creating the snapshot. Post scripts run after creating the snapshot and
     * sharing cross-Region copies. If you omit this parameter, the default is
     * to run the script during all stages.
     */
    def stages: Optional[List[StageValues]]

    /**
     * Indicates the service used to execute the pre and post scripts.
     */
    def executionHandlerService: Optional[ExecutionHandlerServiceValues]

    /**
     * The SSM document that includes the pre and/or post scripts to run.
     */
    def executionHandler: primitives.ExecutionHandler

    /**
     * Indicates whether to succeed the policy if a script fails to run on the
     * instance. If set to false and a script fails to run on one or more
     * instances, the entire policy action fails.
     */
    def executeOperationOnScriptFailure
      : Optional[primitives.ExecuteOperationOnScriptFailure]

    /**
     * Indicates the timeout period, in seconds, after which Amazon Data
     * Lifecycle Manager considers the script execution to have failed.
     */
    def executionTimeout: Optional[primitives.ScriptExecutionTimeout]

    /**
     * Indicates the maximum number of times that a command to run a script
     * against the instance will be retried.
     */
    def maximumRetryCount: Optional[primitives.ScriptMaximumRetryCount]

    /**
     * Fails with an AwsError naming "stages" when the field is Absent, so callers that accept a
     * missing value should read stages directly.
     */
    def getStages: zio.ZIO[Any, AwsError, List[StageValues]] =
      AwsError.unwrapOptionField("stages", stages)

    def getExecutionHandlerService: zio.ZIO[Any, AwsError, ExecutionHandlerServiceValues] =
      AwsError.unwrapOptionField("executionHandlerService", executionHandlerService)

    /**
     * executionHandler is the one required field, so this getter has error type Nothing and cannot
     * fail.
     */
    def getExecutionHandler: zio.ZIO[Any, Nothing, primitives.ExecutionHandler] =
      zio.ZIO.succeed(executionHandler)

    def getExecuteOperationOnScriptFailure
      : zio.ZIO[Any, AwsError, primitives.ExecuteOperationOnScriptFailure] =
      AwsError.unwrapOptionField("executeOperationOnScriptFailure", executeOperationOnScriptFailure)

    def getExecutionTimeout: zio.ZIO[Any, AwsError, primitives.ScriptExecutionTimeout] =
      AwsError.unwrapOptionField("executionTimeout", executionTimeout)

    def getMaximumRetryCount: zio.ZIO[Any, AwsError, primitives.ScriptMaximumRetryCount] =
      AwsError.unwrapOptionField("maximumRetryCount", maximumRetryCount)
  }
  /**
   * Every field is read once, when the wrapper is built. Null SDK fields become Absent, and the
   * stages collection is copied into an immutable Scala List, so later reads never touch the SDK
   * object again.
   */
  private final class Wrapper(impl: software.amazon.awssdk.services.dlm.model.Script) extends Script.ReadOnly {
    override val stages: Optional[List[StageValues]] = zio.aws.core.internal.optionalFromNullable(
      impl.stages()
    ).map(value => value.asScala.map(item => StageValues.wrap(item)).toList)

    override val executionHandlerService: Optional[ExecutionHandlerServiceValues] =
      zio.aws.core.internal.optionalFromNullable(impl.executionHandlerService()).map(value => ExecutionHandlerServiceValues.wrap(value))

    /**
     * Unlike the other fields, this value is not passed through optionalFromNullable.
     */
    override val executionHandler: primitives.ExecutionHandler = primitives.ExecutionHandler(impl.executionHandler())

    override val executeOperationOnScriptFailure
      : Optional[primitives.ExecuteOperationOnScriptFailure] = zio.aws.core.internal.optionalFromNullable(
      impl.executeOperationOnScriptFailure()
    ).map(value => primitives.ExecuteOperationOnScriptFailure(value))

    override val executionTimeout: Optional[primitives.ScriptExecutionTimeout] = zio.aws.core.internal.optionalFromNullable(
      impl.executionTimeout()
    ).map(value => primitives.ScriptExecutionTimeout(value))

    override val maximumRetryCount: Optional[primitives.ScriptMaximumRetryCount] = zio.aws.core.internal.optionalFromNullable(
      impl.maximumRetryCount()
    ).map(value => primitives.ScriptMaximumRetryCount(value))
  }

  /**
   * Each call wraps the given SDK value in a new wrapper and reads its fields at that moment.
   */
  def wrap(impl: software.amazon.awssdk.services.dlm.model.Script): Script.ReadOnly =
    new Wrapper(impl)
}
