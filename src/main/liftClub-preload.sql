-- Source of src/main/assets/liftClub-preload.db, the data the app opens with:
--   rm -f src/main/assets/liftClub-preload.db && sqlite3 src/main/assets/liftClub-preload.db < src/main/liftClub-preload.sql
-- The tables are the ones DatabaseHelper.onCreate makes; user_version is its DATABASE_VERSION.
PRAGMA user_version = 13;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `username` VARCHAR , `heightInches` DOUBLE PRECISION , `weight` DOUBLE PRECISION , `age` INTEGER , `goal` VARCHAR , `profilePictureUrl` VARCHAR , `dateCreated` VARCHAR , `male` SMALLINT , `bmi` DOUBLE PRECISION );
CREATE TABLE `exercises` (`id` VARCHAR , `name` VARCHAR , `trainingType` VARCHAR , `muscleCategory` VARCHAR , `rankInCategory` INTEGER , `secondaryMuscles` VARCHAR , `videoUrl` VARCHAR , `imageUrl` VARCHAR , `howTo` VARCHAR , PRIMARY KEY (`id`) );
CREATE TABLE `routine_exercise_view` (`id` VARCHAR , `routinePart_id` VARCHAR , `exerciseObject_id` VARCHAR , `setsText` VARCHAR , `repsText` VARCHAR , `exerciseName` VARCHAR , PRIMARY KEY (`id`) );
CREATE TABLE `routines` (`id` VARCHAR , `name` VARCHAR , PRIMARY KEY (`id`) );
CREATE TABLE `routine_part` (`id` VARCHAR , `position` INTEGER , `routineObject_id` VARCHAR , PRIMARY KEY (`id`) );
CREATE TABLE `interval_routine` (`intervalRoutineId` INTEGER PRIMARY KEY AUTOINCREMENT , `restSeconds` INTEGER , `goSeconds` INTEGER , `numCycles` INTEGER , `name` VARCHAR );

INSERT INTO `exercises` VALUES
('ex-bench-press', 'Bench Press', 'Strength', 'Chest', 1, 'Triceps, Shoulders', 'x',
 'assets://images/bench_press_1.png,assets://images/bench_press_2.png',
 'Lie on the bench with your feet flat on the floor--Lower the bar to the middle of your chest--Press the bar back up until your arms are straight'),
('ex-push-up', 'Push Up', 'Strength', 'Chest', 2, 'Triceps, Shoulders, Abs', 'x', 'assets://images/bench_press_2.png',
 'Set your hands under your shoulders--Lower your chest to the floor--Push back up'),
('ex-squat', 'Squat', 'Strength', 'Quads', 1, 'Hamstrings, Butt, Lower Back', 'x',
 'assets://images/squat_1.png,assets://images/squat_2.png',
 'Rest the bar on your upper back--Sit down and back until your thighs are level--Stand back up'),
('ex-leg-press', 'Leg Press', 'Strength', 'Quads', 2, 'Hamstrings, Butt', 'x', 'assets://images/squat_2.png',
 'Set your feet on the platform--Lower it until your knees are bent--Press it back up'),
('ex-barbell-curl', 'Barbell Curl', 'Strength', 'Biceps', 1, 'Forearms', 'x', 'assets://images/curl_1.png',
 'Hold the bar at arm''s length--Curl it up to your shoulders--Lower it slowly'),
('ex-hammer-curl', 'Hammer Curl', 'Strength', 'Biceps', 2, 'Forearms', 'x', 'assets://images/curl_1.png',
 'Hold the dumbbells with your palms facing in--Curl them up--Lower them slowly'),
('ex-crunch', 'Crunch', 'Strength', 'Abs', 1, 'x', 'x', '',
 'Lie on your back with your knees bent--Curl your shoulders off the floor--Lower them back'),
('ex-box-jump', 'Box Jump', 'Plyometrics', 'Abs', 1, 'Quads, Calves, Butt', 'x', 'assets://images/box_jump_1.png',
 'Stand in front of the box--Jump onto it and land softly--Step back down'),
('ex-pull-up', 'Pull Up', 'Strength', 'Back', 1, 'Lats, Biceps, Upper Back', 'x', 'assets://images/curl_1.png',
 'Hang from the bar--Pull your chin over it--Lower yourself slowly'),
('ex-tricep-dip', 'Tricep Dip', 'Strength', 'Triceps', 1, 'Chest, Shoulders', 'x', 'assets://images/bench_press_1.png',
 'Support yourself on the bars--Lower your body until your elbows are bent--Push back up');

INSERT INTO `routines` VALUES
('54c7aea6-5f9d-41b4-a28a-24d0168a486c', 'Chest and Arms'),
('routine-leg-day', 'Leg Day');

INSERT INTO `routine_part` VALUES
('part-chest-1', 1, '54c7aea6-5f9d-41b4-a28a-24d0168a486c'),
('part-chest-2', 2, '54c7aea6-5f9d-41b4-a28a-24d0168a486c'),
('part-legs-1', 1, 'routine-leg-day'),
('part-legs-2', 2, 'routine-leg-day');

INSERT INTO `routine_exercise_view` VALUES
('revo-1', 'part-chest-1', 'ex-bench-press', '4', '8', 'Bench Press'),
('revo-2', 'part-chest-1', 'ex-tricep-dip', '3', '10', 'Tricep Dip'),
('revo-3', 'part-chest-2', 'ex-push-up', '3', '15', 'Push Up'),
('revo-4', 'part-chest-2', 'ex-barbell-curl', '3', '10', 'Barbell Curl'),
('revo-5', 'part-chest-2', 'ex-hammer-curl', '3', '12', 'Hammer Curl'),
('revo-6', 'part-legs-1', 'ex-squat', '5', '5', 'Squat'),
('revo-7', 'part-legs-1', 'ex-leg-press', '3', '12', 'Leg Press'),
('revo-8', 'part-legs-2', 'ex-box-jump', '3', '10', 'Box Jump'),
('revo-9', 'part-legs-2', 'ex-crunch', '3', '20', 'Crunch'),
('revo-10', 'part-legs-2', 'ex-leg-press', '2', '15', 'Leg Press'),
('revo-11', 'part-legs-2', 'ex-squat', '2', '10', 'Squat');
