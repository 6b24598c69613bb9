/*
 * Each converter stores, for each unit, how many base units one of that unit equals. xToBase
 * multiplies by that factor and baseToX divides by it, so converting between two non-base units
 * takes two calls through the base. Temperature differs: its scales are offset as well as scaled,
 * so it adds and subtracts. The converters hold no state beyond constants.
 */
package com.ralterix.bc.calc.util;

/**
 * The unit converters' arithmetic. Each converter goes through one base unit: square metre,
 * metre, kilogram and kelvin.
 */
public final class UnitConverters {

    private UnitConverters() {
    }

    /** Area; the first unit of R.array.area is the square kilometre. */
    public static class AreaConverter {
        /**
         * Square metres per unit, for each area unit below.
         */
        private static final double SQUARE_KILOMETER = 1e6;
        private static final double HECTARE = 1e4;
        private static final double SQUARE_MEGAMETRE = 1e12;
        /**
         * One mu is 10000/15 m², about 666.67.
         */
        private static final double MU = 10000.0 / 15;
        private static final double ACRE = 4046.8564224;
        /**
         * Same factor as HECTARE, so both units convert alike.
         */
        private static final double HECTOMETRE_SQUARED = 1e4;

        /**
         * Delegates to the square-kilometre pair: 3 gives 3e6 m², and 3e6 m² gives 3 back.
         */
        public double firstUnitToBase(double v) {
            return squareKilometerToSquareMeter(v);
        }

        public double baseToFirstUnit(double v) {
            return squareMeterToSquareKilometer(v);
        }

        public double squareKilometerToSquareMeter(double v) {
            return v * SQUARE_KILOMETER;
        }

        public double squareMeterToSquareKilometer(double v) {
            return v / SQUARE_KILOMETER;
        }

        public double hectareToSquareMeter(double v) {
            return v * HECTARE;
        }

        public double squareMeterToHectare(double v) {
            return v / HECTARE;
        }

        public double squareMegametreToSquareMeter(double v) {
            return v * SQUARE_MEGAMETRE;
        }

        public double squareMeterToSquareMegametre(double v) {
            return v / SQUARE_MEGAMETRE;
        }

        public double muToSquareMeter(double v) {
            return v * MU;
        }

        public double squareMeterToMu(double v) {
            return v / MU;
        }

        public double acreToSquareMeter(double v) {
            return v * ACRE;
        }

        public double squareMeterToAcre(double v) {
            return v / ACRE;
        }

        public double hectometreSquaredToSquareMeter(double v) {
            return v * HECTOMETRE_SQUARED;
        }

        public double squareMeterToHectometreSquared(double v) {
            return v / HECTOMETRE_SQUARED;
        }
    }

    /** Length, through the metre. */
    public static class LengthConverter {
        /**
         * Metres per unit. The micro- and nanometre factors are below 1, so the meterTo direction
         * grows the value: 1 m is 1e9 nm.
         */
        private static final double MILLIMETER = 1e-3;
        private static final double KILOMETER = 1e3;
        private static final double CENTIMETER = 1e-2;
        private static final double MICROMETER = 1e-6;
        private static final double NANOMETER = 1e-9;
        private static final double FOOT = 0.3048;
        private static final double YARD = 0.9144;
        private static final double MILE = 1609.344;

        /**
         * Through the base: 2 km is 2000 m, and meterToMile(2000) is about 1.2427.
         */
        public double millimeterToMeter(double v) {
            return v * MILLIMETER;
        }

        public double meterToMillimeter(double v) {
            return v / MILLIMETER;
        }

        public double kilometerToMeter(double v) {
            return v * KILOMETER;
        }

        public double meterToKilometer(double v) {
            return v / KILOMETER;
        }

        public double centimeterToMeter(double v) {
            return v * CENTIMETER;
        }

        public double meterToCentimeter(double v) {
            return v / CENTIMETER;
        }

        public double micrometerToMeter(double v) {
            return v * MICROMETER;
        }

        public double meterToMicrometer(double v) {
            return v / MICROMETER;
        }

        public double nanometerToMeter(double v) {
            return v * NANOMETER;
        }

        public double meterToNanometer(double v) {
            return v / NANOMETER;
        }

        public double footToMeter(double v) {
            return v * FOOT;
        }

        public double meterToFoot(double v) {
            return v / FOOT;
        }

        public double yardToMeter(double v) {
            return v * YARD;
        }

        public double meterToYard(double v) {
            return v / YARD;
        }

        public double mileToMeter(double v) {
            return v * MILE;
        }

        public double meterToMile(double v) {
            return v / MILE;
        }
    }

    /** Mass, through the kilogram. */
    public static class MassConverter {
        /**
         * Kilograms per unit. DECAGRAM is 0.01 because a decagram is ten grams.
         */
        private static final double MILLIGRAM = 1e-6;
        private static final double HECTOGRAM = 0.1;
        private static final double DECAGRAM = 0.01;
        private static final double GRAM = 1e-3;
        private static final double TONNE = 1e3;
        private static final double POUND = 0.45359237;
        /**
         * OUNCE is exactly POUND/16.
         */
        private static final double OUNCE = 0.028349523125;

        public double milligramToKilogram(double v) {
            return v * MILLIGRAM;
        }

        public double kilogramToMilligram(double v) {
            return v / MILLIGRAM;
        }

        public double hectogramToKilogram(double v) {
            return v * HECTOGRAM;
        }

        public double kilogramToHectogram(double v) {
            return v / HECTOGRAM;
        }

        public double decagramToKilogram(double v) {
            return v * DECAGRAM;
        }

        public double kilogramToDecagram(double v) {
            return v / DECAGRAM;
        }

        public double gramToKilogram(double v) {
            return v * GRAM;
        }

        public double kilogramToGram(double v) {
            return v / GRAM;
        }

        public double tonneToKilogram(double v) {
            return v * TONNE;
        }

        public double kilogramToTonne(double v) {
            return v / TONNE;
        }

        public double poundToKilogram(double v) {
            return v * POUND;
        }

        public double kilogramToPound(double v) {
            return v / POUND;
        }

        public double ounceToKilogram(double v) {
            return v * OUNCE;
        }

        public double kilogramToOunce(double v) {
            return v / OUNCE;
        }
    }

    /** Temperature, through the kelvin. */
    public static class TemperatureConverter {
        /**
         * Celsius and kelvin differ only by this offset.
         */
        private static final double ZERO_CELSIUS = 273.15;

        public double celsiusToKelvin(double v) {
            return v + ZERO_CELSIUS;
        }

        public double kelvinToCelsius(double v) {
            return v - ZERO_CELSIUS;
        }

        /**
         * Fahrenheit uses both a 5/9 scale and a 32-degree offset. For example, 212 gives 180·5/9
         * = 100, plus 273.15, so 373.15 K; kelvinToFahrenheit brings it back to 212.
         */
        public double fahrenheitToKelvin(double v) {
            return (v - 32) * 5 / 9 + ZERO_CELSIUS;
        }

        public double kelvinToFahrenheit(double v) {
            return (v - ZERO_CELSIUS) * 9 / 5 + 32;
        }
    }
}
