package zio.aws.dlm.example

import zio._
import zio.aws.dlm.model._

/** Turns a Script and a CrossRegionCopyRetainRule into SDK values and reads them back. */
object Example extends ZIOAppDefault {
  val script = Script(
    stages = List(StageValues.PRE, StageValues.POST),
    executionHandlerService = ExecutionHandlerServiceValues.AWS_SYSTEMS_MANAGER,
    executionHandler = primitives.ExecutionHandler("AWS_VSS_BACKUP"),
    executionTimeout = primitives.ScriptExecutionTimeout(30)
  )
  val rule = CrossRegionCopyRetainRule(primitives.Interval(7), RetentionIntervalUnitValues.DAYS)

  def run =
    for {
      _        <- Console.printLine(s"Script to the SDK: ${script.buildAwsValue()}")
      _        <- Console.printLine(s"Rule to the SDK:   ${rule.buildAwsValue()}")
      stages   <- script.asReadOnly.getStages
      handler  <- script.asReadOnly.getExecutionHandler
      timeout  <- script.asReadOnly.getExecutionTimeout
      _        <- Console.printLine(s"Script read back: stages $stages, handler $handler, timeout $timeout")
      retries  <- script.asReadOnly.getMaximumRetryCount.either
      _        <- Console.printLine(s"Script retry count, which was never set: $retries")
      interval <- rule.asReadOnly.getInterval
      unit     <- rule.asReadOnly.getIntervalUnit
      _        <- Console.printLine(s"Rule read back: $interval $unit, same rule: ${rule.asReadOnly.asEditable == rule}")
    } yield ()
}
