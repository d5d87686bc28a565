/*
 * Converts a cross-Region snapshot retention rule between an immutable Scala case class and the
 * AWS SDK DLM model. buildAwsValue sets only the fields that are present on the SDK builder. wrap
 * exposes an SDK object through the ReadOnly view, where a null field becomes Absent. asEditable
 * copies that view back into a case class.
 */
package zio.aws.dlm.model

import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.ZIO
import zio.aws.core.AwsError

/**
  * @param interval
  *   The amount of time to retain the snapshot before deleting it.
  * @param intervalUnit
  *   The unit of time in which to measure the Interval.
  */
final case class CrossRegionCopyRetainRule(
  interval: Optional[primitives.Interval] = Optional.Absent,
  intervalUnit: Optional[RetentionIntervalUnitValues] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.dlm.model.CrossRegionCopyRetainRule = {
    import CrossRegionCopyRetainRule.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.dlm.model.CrossRegionCopyRetainRule
      .builder()
      .optionallyWith(interval.map(value => primitives.Interval.unwrap(value): java.lang.Integer))(_.interval)
      .optionallyWith(intervalUnit.map(value => value.unwrap))(_.intervalUnit)
      .build()
  }

  /**
   * Builds a fresh SDK object and wraps it, so an interval of Present(7) reads back as Present(7)
   * from the view.
   */
  def asReadOnly: CrossRegionCopyRetainRule.ReadOnly = CrossRegionCopyRetainRule.wrap(buildAwsValue())
}
object CrossRegionCopyRetainRule {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.dlm.model.CrossRegionCopyRetainRule] =
    BuilderHelper.apply

  /** The read only values of [[CrossRegionCopyRetainRule]]. */
  trait ReadOnly {
    def asEditable: CrossRegionCopyRetainRule = CrossRegionCopyRetainRule(
      interval = interval,
      intervalUnit = intervalUnit
    )

    def interval: Optional[primitives.Interval]
    def intervalUnit: Optional[RetentionIntervalUnitValues]

    /**
     * Fails with an AwsError naming the field when it is Absent, rather than returning an
     * Optional.
     */
    def getInterval: ZIO[Any, AwsError, primitives.Interval] =
      AwsError.unwrapOptionField("interval", interval)

    def getIntervalUnit: ZIO[Any, AwsError, RetentionIntervalUnitValues] =
      AwsError.unwrapOptionField("intervalUnit", intervalUnit)
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.dlm.model.CrossRegionCopyRetainRule)
      extends CrossRegionCopyRetainRule.ReadOnly {
    /**
     * These vals are computed once, when the Wrapper is constructed.
     */
    override val interval: Optional[primitives.Interval]                = optionalFromNullable(impl.interval())
      .map(value => primitives.Interval(value))
    override val intervalUnit: Optional[RetentionIntervalUnitValues]    =
      optionalFromNullable(impl.intervalUnit()).map(value => RetentionIntervalUnitValues.wrap(value))
  }

  def wrap(impl: software.amazon.awssdk.services.dlm.model.CrossRegionCopyRetainRule): CrossRegionCopyRetainRule.ReadOnly =
    new Wrapper(impl)
}
