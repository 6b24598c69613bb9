/*
 * Holds a parsed kinship table. A Relations wrapper carries a list of Relation entries, and each
 * entry gives a title and the titles of ten relatives of the person it names. There are only
 * getters: nothing here searches, checks or changes the list.
 */
package com.ralterix.bc.calc.model;

import java.util.List;

/**
 * relation.json: for each title, the title of that person's father, mother, older and younger
 * brother and sister, husband, wife, son and daughter.
 */
public class RelationConfig {
    /**
     * No constructor or setter assigns this field, so getRelations returns null unless a
     * reflective parser such as Gson filled it.
     */
    private Relations relations;

    public Relations getRelations() {
        return relations;
    }

    public static class Relations {
        /**
         * The same holds here: nothing in the class assigns relationList, so a caller gets null
         * unless a parser set it.
         */
        private List<Relation> relationList;

        public List<Relation> getRelationList() {
            return relationList;
        }

        /**
         * Every field is a title string. Nothing checks that a relative's title also appears as
         * the name of another entry.
         */
        public static class Relation {
            private final String name;
            private final String father;
            private final String mother;
            private final String olderBrother;
            private final String youngerBrother;
            private final String olderSister;
            private final String youngerSister;
            private final String husband;
            private final String wife;
            private final String son;
            private final String daughter;

            /**
             * All eleven parameters are Strings, so swapping two compiles without error. The order
             * is name, father, mother, older and younger brother, older and younger sister,
             * husband, wife, son, daughter.
             */
            public Relation(String name, String father, String mother, String olderBrother,
                            String youngerBrother, String olderSister, String youngerSister,
                            String husband, String wife, String son, String daughter) {
                this.name = name;
                this.father = father;
                this.mother = mother;
                this.olderBrother = olderBrother;
                this.youngerBrother = youngerBrother;
                this.olderSister = olderSister;
                this.youngerSister = youngerSister;
                this.husband = husband;
                this.wife = wife;
                this.son = son;
                this.daughter = daughter;
            }

            public String getName() {
                return name;
            }

            public String getFather() {
                return father;
            }

            public String getMother() {
                return mother;
            }

            public String getOlderBrother() {
                return olderBrother;
            }

            public String getYoungerBrother() {
                return youngerBrother;
            }

            public String getOlderSister() {
                return olderSister;
            }

            public String getYoungerSister() {
                return youngerSister;
            }

            public String getHusband() {
                return husband;
            }

            public String getWife() {
                return wife;
            }

            public String getSon() {
                return son;
            }

            public String getDaughter() {
                return daughter;
            }
        }
    }
}
