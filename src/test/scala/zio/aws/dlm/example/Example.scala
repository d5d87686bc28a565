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

  def run = {
    // asReadOnly builds the SDK value and wraps it anew on each call, so each is read once here.
    val readScript = script.asReadOnly
    val readRule   = rule.asReadOnly
    for {
      _        <- Console.printLine(s"Script to the SDK: ${script.buildAwsValue()}")
      _        <- Console.printLine(s"Rule to the SDK:   ${rule.buildAwsValue()}")
      stages   <- readScript.getStages
      handler  <- readScript.getExecutionHandler
      timeout  <- readScript.getExecutionTimeout
      _        <- Console.printLine(s"Script read back: stages $stages, handler $handler, timeout $timeout")
      retries  <- readScript.getMaximumRetryCount.either
      _        <- Console.printLine(s"Script retry count, which was never set: $retries")
      interval <- readRule.getInterval
      unit     <- readRule.getIntervalUnit
      _        <- Console.printLine(s"Rule read back: $interval $unit, same rule: ${readRule.asEditable == rule}")
    } yield ()
  }
}
