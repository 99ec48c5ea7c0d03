-- Source of src/main/assets/databases/forumla32323, the database DataBaseHelper copies on first use.
-- Rebuild it with: rm -f src/main/assets/databases/forumla32323 && sqlite3 src/main/assets/databases/forumla32323 < src/main/sql/forumla32323.sql
PRAGMA user_version = 1;

CREATE TABLE data (id INTEGER PRIMARY KEY, name TEXT);
INSERT INTO data VALUES (1, 'Algebra'), (2, 'Geometry'), (3, 'Trigonometry');

CREATE TABLE image (id INTEGER PRIMARY KEY, name TEXT, image TEXT, main_category TEXT, fav TEXT, cat_id INTEGER);
INSERT INTO image VALUES
 (1, 'a² − b² = (a + b)(a − b)', NULL, 'Algebra', '0', 1),
 (2, '(a + b)² = a² + 2ab + b²', NULL, 'Algebra', '0', 1),
 (3, '(a − b)² = a² − 2ab + b²', NULL, 'Algebra', '0', 1),
 (4, 'Area of a circle: A = πr²', NULL, 'Geometry', '0', 2),
 (5, 'Circumference of a circle: C = 2πr', NULL, 'Geometry', '0', 2),
 (6, 'Pythagoras: a² + b² = c²', NULL, 'Geometry', '0', 2),
 (7, 'sin²θ + cos²θ = 1', NULL, 'Trigonometry', '0', 3),
 (8, 'tan θ = sin θ / cos θ', NULL, 'Trigonometry', '0', 3),
 (9, 'sin 2θ = 2 sin θ cos θ', NULL, 'Trigonometry', '0', 3);

CREATE TABLE maths (id INTEGER PRIMARY KEY, name TEXT, icon TEXT);
INSERT INTO maths VALUES
 (1, 'Pi', 'π'), (2, 'Summation', '∑'), (3, 'Square root', '√'), (4, 'Infinity', '∞'),
 (5, 'Not equal to', '≠'), (6, 'Less than or equal to', '≤'), (7, 'Integral', '∫'), (8, 'Delta (change)', 'Δ');

CREATE TABLE parent (id INTEGER PRIMARY KEY, name TEXT);
INSERT INTO parent VALUES (1, 'Multiplication'), (2, 'Divisibility');

CREATE TABLE tricks (id INTEGER PRIMARY KEY, dataid TEXT, header TEXT, subheader TEXT, imagefile TEXT, content TEXT,
 maincategory TEXT, refid TEXT, fav TEXT, r_id INTEGER);
INSERT INTO tricks VALUES
 (1, '1', 'Multiply by 11', 'Two-digit numbers', NULL,
  '<p>Write the sum of the two digits between them: 23 × 11 = 2 <b>5</b> 3 = 253. If the sum is 10 or more, carry the 1: 78 × 11 = 858.</p>',
  'Multiplication', '1', '0', 1),
 (2, '2', 'Square a number ending in 5', 'n5²', 'tricks/square.png',
  '<p>Multiply the leading part by the next number and write 25 after it: 35² → 3 × 4 = 12 → <b>1225</b>.</p>',
  'Multiplication', '2', '0', 1),
 (3, '3', 'Divisible by 3', 'Digit sum', NULL,
  '<p>A number is divisible by 3 when the sum of its digits is: 471 → 4 + 7 + 1 = 12, so 471 = 3 × 157.</p>',
  'Divisibility', '3', '0', 2),
 (4, '4', 'Divisible by 9', 'Digit sum', NULL,
  '<p>A number is divisible by 9 when the sum of its digits is: 2718 → 2 + 7 + 1 + 8 = 18, so 2718 = 9 × 302.</p>',
  'Divisibility', '4', '0', 2);

CREATE TABLE dictionary (id INTEGER PRIMARY KEY, word TEXT, meaning TEXT, favourite TEXT, recent TEXT);
INSERT INTO dictionary VALUES
 (1, 'Algebra', 'The branch of mathematics that uses letters and symbols to stand for numbers in formulas and equations.', '0', '0'),
 (2, 'Angle', 'The figure formed by two rays that share an end point, measured in degrees or radians.', '0', '0'),
 (3, 'Decimal', 'A number written in base ten, with a point separating the whole part from the fractional part.', '0', '0'),
 (4, 'Denominator', 'The number below the line in a fraction, telling into how many equal parts the whole is divided.', '0', '0'),
 (5, 'Integer', 'A whole number that is positive, negative or zero.', '0', '0'),
 (6, 'Matrix', 'A rectangular array of numbers arranged in rows and columns.', '0', '0'),
 (7, 'Perimeter', 'The total length of the boundary of a closed figure.', '0', '0'),
 (8, 'Prime number', 'A whole number greater than 1 whose only divisors are 1 and itself.', '0', '0'),
 (9, 'Radius', 'The distance from the centre of a circle to any point on it.', '0', '0'),
 (10, 'Vector', 'A quantity that has both size and direction.', '0', '0');
