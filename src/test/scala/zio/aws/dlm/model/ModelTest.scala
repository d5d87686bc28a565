/*
 * Checks both directions between the model classes and the SDK: buildAwsValue must equal a
 * hand-built SDK object, wrap plus asEditable must return the Scala value, and getters succeed on
 * set fields and fail, naming the field, on absent ones.
 */
package zio.aws.dlm.model

import org.junit.Assert._
import org.junit.Test
import software.amazon.awssdk.services.dlm.model.{
  CrossRegionCopyRetainRule => SdkRule,
  ExecutionHandlerServiceValues => SdkService,
  RetentionIntervalUnitValues => SdkUnit,
  Script => SdkScript,
  StageValues => SdkStage
}
import zio.{Exit, Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import primitives._

class ModelTest {
  /**
   * Runs the effect synchronously on the default ZIO runtime and returns its Exit for direct
   * comparison.
   */
  private def run[E, A](effect: ZIO[Any, E, A]): Exit[E, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect))
  /**
   * Throws with the pretty-printed cause, so a failed or defective effect fails the JUnit test.
   */
  private def get[E, A](effect: ZIO[Any, E, A]): A = run(effect).getOrElse(cause => sys.error(cause.prettyPrint))
  /**
   * flip swaps error and success, so this yields the AwsError's message only when the effect
   * failed.
   */
  private def failure(effect: ZIO[Any, AwsError, Any]): String = get(effect.flip).message

  private val rule = CrossRegionCopyRetainRule(Interval(5), RetentionIntervalUnitValues.MONTHS)
  private val sdkRule = SdkRule.builder().interval(5).intervalUnit(SdkUnit.MONTHS).build()
  private val script = Script(
    List(StageValues.PRE, StageValues.POST),
    ExecutionHandlerServiceValues.AWS_SYSTEMS_MANAGER,
    ExecutionHandler("doc"),
    ExecuteOperationOnScriptFailure(true),
    ScriptExecutionTimeout(60),
    ScriptMaximumRetryCount(2)
  )
  private val sdkScript = SdkScript.builder().stages(SdkStage.PRE, SdkStage.POST)
    .executionHandlerService(SdkService.AWS_SYSTEMS_MANAGER).executionHandler("doc")
    .executeOperationOnScriptFailure(true).executionTimeout(60).maximumRetryCount(2).build()
  /**
   * The test expects the defaults of the other fields to leave every other SDK field unset.
   */
  private val bareScript = Script(executionHandler = ExecutionHandler("doc"))
  private val sdkBareScript = SdkScript.builder().executionHandler("doc").build()

  @Test def ruleBecomesItsSdkValue(): Unit = {
    assertEquals(sdkRule, rule.buildAwsValue())
    // With interval left at its default, the built SDK rule holds null, not zero.
    assertNull(CrossRegionCopyRetainRule(intervalUnit = RetentionIntervalUnitValues.DAYS).buildAwsValue().interval())
  }

  @Test def ruleIsReadBack(): Unit = {
    val read = CrossRegionCopyRetainRule.wrap(sdkRule)
    // Interval compares equal to the plain Int 5 because it is a subtype of Int.
    assertEquals((5, RetentionIntervalUnitValues.MONTHS), get(read.getInterval <*> read.getIntervalUnit))
    assertEquals(rule, read.asEditable)
    assertEquals(rule, rule.asReadOnly.asEditable)
    val withoutInterval = CrossRegionCopyRetainRule.wrap(SdkRule.builder().intervalUnit(SdkUnit.DAYS).build())
    // An SDK rule without interval reads back Absent, so getInterval fails naming the field.
    assertTrue(failure(withoutInterval.getInterval).contains("interval"))
  }

  @Test def scriptBecomesItsSdkValue(): Unit = {
    assertEquals(sdkScript, script.buildAwsValue())
    assertEquals(sdkBareScript, bareScript.buildAwsValue())
    // Stages must never reach the builder, since setting even an empty list would make hasStages
    // true.
    assertFalse(bareScript.buildAwsValue().hasStages())
  }

  @Test def scriptIsReadBack(): Unit = {
    val read = Script.wrap(sdkScript)
    val getters = read.getStages <*> read.getExecutionHandlerService <*> read.getExecutionHandler <*>
      read.getExecuteOperationOnScriptFailure <*> read.getExecutionTimeout <*> read.getMaximumRetryCount
    assertEquals((List(StageValues.PRE, StageValues.POST), ExecutionHandlerServiceValues.AWS_SYSTEMS_MANAGER, "doc", true, 60, 2), get(getters))
    assertEquals(script, read.asEditable)
    assertEquals(script, script.asReadOnly.asEditable)
    val bare = Script.wrap(sdkBareScript)
    // The unset stages list reads back Absent, so getStages fails while the set handler still
    // succeeds.
    assertEquals(Optional.Absent, bare.stages)
    assertTrue(failure(bare.getStages).contains("stages"))
    assertEquals(Exit.succeed("doc"), run(bare.getExecutionHandler))
    assertEquals(bareScript, bareScript.asReadOnly.asEditable)
  }

  @Test def enumsWrapEverySdkConstant(): Unit = {
    SdkUnit.values().foreach(value => assertEquals(value, RetentionIntervalUnitValues.wrap(value).unwrap))
    SdkStage.values().foreach(value => assertEquals(value, StageValues.wrap(value).unwrap))
    SdkService.values().foreach(value => assertEquals(value, ExecutionHandlerServiceValues.wrap(value).unwrap))
    assertEquals(RetentionIntervalUnitValues.UNKNOWN_TO_SDK_VERSION, RetentionIntervalUnitValues.wrap(SdkUnit.fromValue("HOURS")))
  }
}
