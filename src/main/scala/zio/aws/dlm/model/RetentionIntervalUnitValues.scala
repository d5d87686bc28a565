/*
 * Mirrors the SDK's retention interval unit enum as a sealed type whose case objects each carry
 * their SDK constant, with wrap mapping constants back to them.
 */
package zio.aws.dlm.model

import software.amazon.awssdk.services.dlm.model.{RetentionIntervalUnitValues => Sdk}

/** The unit of time of a retention interval; `unwrap` gives the SDK constant. */
sealed abstract class RetentionIntervalUnitValues(val unwrap: Sdk) extends Product with Serializable
object RetentionIntervalUnitValues {
  /**
   * A string the SDK does not list, such as HOURS in ModelTest, reaches wrap as this constant.
   */
  case object UNKNOWN_TO_SDK_VERSION extends RetentionIntervalUnitValues(Sdk.UNKNOWN_TO_SDK_VERSION)
  case object DAYS extends RetentionIntervalUnitValues(Sdk.DAYS)
  case object WEEKS extends RetentionIntervalUnitValues(Sdk.WEEKS)
  case object MONTHS extends RetentionIntervalUnitValues(Sdk.MONTHS)
  case object YEARS extends RetentionIntervalUnitValues(Sdk.YEARS)

  /**
   * Each constant maps to the case object built from it, so wrap(x).unwrap == x for every SDK
   * value, which ModelTest checks.
   */
  def wrap(value: Sdk): RetentionIntervalUnitValues = value match {
    case Sdk.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    case Sdk.DAYS                   => DAYS
    case Sdk.WEEKS                  => WEEKS
    case Sdk.MONTHS                 => MONTHS
    case Sdk.YEARS                  => YEARS
  }
}
